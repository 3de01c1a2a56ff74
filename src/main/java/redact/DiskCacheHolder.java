package redact;

/**
 * The disk cache's holder; its Factory is what ImageDiskCacheFactory names.
 */
public final class DiskCacheHolder {
    private DiskCacheHolder() {
    }

    public interface Factory {
    }
}
