package redact;

/** The key of an image in the caches. */
public interface ImageCacheKey {
    String toKeyString();
}
