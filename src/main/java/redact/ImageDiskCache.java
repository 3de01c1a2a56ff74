package redact;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The disk cache of encoded images, with the staging area of the results still being written;
 * subclasses read an entry's bytes from the disk.
 */
public abstract class ImageDiskCache {
    public final StagingArea stagingArea = new StagingArea();

    /** The entry's bytes, or null where the disk holds none. */
    public abstract ByteReader read(ImageCacheKey key) throws IOException;

    public static ByteReader readFromDiskCache(ImageDiskCache cache, ImageCacheKey key) throws IOException {
        return cache.read(key);
    }

    /** The results waiting to be written, each handed out as a copy that the caller closes. */
    public static final class StagingArea {
        public final Map<ImageCacheKey, FetchResult> results = new HashMap<>();

        public synchronized FetchResult get(ImageCacheKey key) {
            FetchResult result = results.get(key);
            return result == null ? null : new FetchResult(result.reference);
        }
    }
}
