/*
 * Wraps a byte source read from a cache entry and releases its hold on that entry when closed.
 * Closing drops the entry's open count by one, and the cache removes the entry once no reader is
 * left and removal was requested.
 */
package redact;

import kotlin.Unit;

import java.io.IOException;

public final class CountingInputStream extends ForwardingByteSource {
    public final EntryCache.Entry entry;
    public boolean closed;
    public final ByteSource stream;
    public final EntryCache owner;

    public CountingInputStream(ByteSource byteSource, EntryCache entryCache, EntryCache.Entry entry) {
        super(byteSource);
        this.stream = byteSource;
        this.owner = entryCache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // Repeated close calls still close the wrapped source, but the count is decremented only
        // once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        EntryCache entryCache = this.owner;
        EntryCache.Entry entry = this.entry;
        synchronized (entryCache) {
            // The last reader of an entry marked for removal removes it.
            entry.openCount--;
            if (entry.openCount == 0 && entry.pendingRemoval) {
                entryCache.removeEntry(entry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
