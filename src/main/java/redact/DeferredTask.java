package redact;

public final class DeferredTask extends FileTask {
    public final IdSupplier<c54> callback;

    public DeferredTask(String str, CacheFile.Callback callback) {
        super(str, true);
        this.callback = callback;
    }

    @Override
    public final long execute() {
        this.callback.compute();
        return -1L;
    }
}
