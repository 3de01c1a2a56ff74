/*
 * Hands out previously pooled Bitmaps from per-key buckets kept in a BucketMap whose entries are
 * ordered by most recent use. getBitmap takes one bitmap from the bucket for key i, moves that
 * bucket to the head, removes the bitmap from currentItems, and returns it cleared only if
 * isReusable accepts it.
 */
package redact;

import android.graphics.Bitmap;

public final class BitmapPoolBackend extends BucketsPoolBackend<Bitmap> {

    /**
     * Recycled or immutable bitmaps cannot be erased and drawn into, so both are rejected with a
     * log line; null is rejected silently.
     */
    public static boolean isReusable(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        } else if (bitmap.isRecycled()) {
            Logging.log("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
            return false;
        } else if (!bitmap.isMutable()) {
            Logging.log("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
            return false;
        } else {
            return true;
        }
    }

    public final Bitmap getBitmap(int i) {
        BucketMap<Bitmap> buckets = this.buckets;
        Bitmap bitmap;
        Object value;
        synchronized (buckets) {
            BucketMap.LinkedEntry entry = buckets.entries.get(i);
            bitmap = null;
            if (entry == null) {
                value = null;
            } else {
                // pollFirst returns null on an empty bucket, so an existing but drained entry is
                // still promoted to the head.
                value = entry.values.pollFirst();
                // Move the used entry to the front of the list
                if (buckets.head != entry) {
                    buckets.unlink(entry);
                    BucketMap.LinkedEntry<Bitmap> head = buckets.head;
                    if (head == null) {
                        buckets.head = entry;
                        buckets.tail = entry;
                    } else {
                        entry.next = head;
                        head.prev = entry;
                        buckets.head = entry;
                    }
                }
            }
        }
        if (value != null) {
            // currentItems is guarded by the backend's own lock, separate from the buckets lock,
            // and is updated after that lock is released.
            synchronized (this) {
                currentItems.remove(value);
            }
        }
        Bitmap candidate = (Bitmap) value;
        if (candidate != null && isReusable(candidate)) {
            // Sets every pixel to transparent so old content does not reach the next user. A
            // bitmap that fails isReusable has already left both the bucket and currentItems, and
            // null is returned.
            candidate.eraseColor(0);
            bitmap = candidate;
        }
        return bitmap;
    }
}
