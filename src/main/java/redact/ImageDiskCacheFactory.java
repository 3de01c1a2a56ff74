/*
 * Disk cache factory that holds a Context and the fixed cache name image_manager_disk_cache.
 */
package redact;

import android.content.Context;

public final class ImageDiskCacheFactory implements
        DiskCacheHolder.Factory {
    public final Context context;
    public final String cacheName;

    public ImageDiskCacheFactory(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}
