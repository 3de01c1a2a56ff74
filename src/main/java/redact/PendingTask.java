package redact;

/**
 * A result that is not there yet, which a Continuation chains on. Its state (cancelled, the
 * result or the error) is read under lock, as PartialDiskCacheConsumer reads it.
 */
public abstract class PendingTask<T> {
    public final Object lock = new Object();
    public boolean cancelled;
    public T result;
    public Exception error;

    public boolean isFaulted() {
        synchronized (lock) {
            return error != null;
        }
    }

    public Exception getError() {
        synchronized (lock) {
            return error;
        }
    }
}
