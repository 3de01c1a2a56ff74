/*
 * Holds one buffer whose type depends on the constructor, and capacity means something different
 * for each type. It is the count of used slots for the long and Object arrays, the size limit for
 * the LRU set, and the chunk length for copyStream. Each method casts buffer to the type it needs,
 * so calling a method that does not match how the buffer was built throws ClassCastException.
 */
package redact;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;

// The buffer is an object array, a long array, an LRU set, a byte array pool or a billing object, depending on the constructor used.
public final class ObjectPool {

    public Object buffer;
    public int capacity;

    public ObjectPool(com.android.billingclient.api.BillingResult buffer, int capacity) {
        this.buffer = buffer;
        this.capacity = capacity;
    }

    public ObjectPool() {
    }

    // type 3: LRU set holding up to capacity entries, type 4: growable long array, otherwise a fixed object pool
    public ObjectPool(int capacity, int type) {
        if (type != 3) {
            if (type != 4) {
                // Only the Object array form rejects a size that is zero or negative.
                if (capacity <= 0) {
                    throw new IllegalArgumentException("The max pool size must be > 0");
                }
                buffer = new Object[capacity];
            } else {
                buffer = new long[capacity];
                // Here capacity counts stored longs, starting from empty.
                this.capacity = 0;
            }
        } else {
            buffer = new LinkedHashSet(capacity);
            this.capacity = capacity;
        }
    }

    public final void appendLong(long update) {
        final int length = ((long[]) buffer).length;
        if (capacity == length) {
            // Grows by about 1.8 times and by at least one slot; length 10 becomes 18, and length
            // 0 becomes 1.
            final long[] values = new long[Math.max(capacity + 1, (int) (length * 1.8))];
            System.arraycopy(buffer, 0, values, 0, capacity);
            buffer = values;
        }
        ((long[]) buffer)[capacity++] = update;
    }

    public final synchronized void putLruEntry(CacheKey c) {
        // At the limit, the oldest entry (first in iteration order) is evicted. Removing and then
        // re-adding c makes it the newest entry.
        if (((LinkedHashSet) buffer).size() == capacity) {
            ((LinkedHashSet) buffer).remove(((LinkedHashSet) buffer).iterator().next());
        }
        ((LinkedHashSet) buffer).remove(c);
        ((LinkedHashSet) buffer).add(c);
    }

    public final void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Borrows an array of capacity bytes and returns it in finally, even when reading or
        // writing throws.
        final byte[] value = ((ByteArrayCallback) buffer).get(capacity);
        try {
            while (true) {
                final int read = inputStream.read(value, 0, capacity);
                if (read == -1) {
                    break;
                }
                outputStream.write(value, 0, read);
            }
        } finally {
            ((ByteArrayCallback) buffer).release(value);
        }
    }

    public final long getLong(int n) {
        if (n < capacity) {
            return ((long[]) buffer)[n];
        }
        // For example, n 5 with capacity 3 gives the message "5 >= 3".
        throw new IndexOutOfBoundsException("" + n + " >= " + capacity);
    }

    public final void push(Object o) {
        // Once every slot is filled, further objects are ignored.
        if (capacity < ((Object[]) buffer).length) {
            ((Object[]) buffer)[capacity] = o;
            ++capacity;
        }
    }
}
