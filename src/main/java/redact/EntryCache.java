package redact;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries by key that readers hold open; an entry marked for removal while read is removed when
 * its last reader closes.
 */
public class EntryCache {
    public final Map<String, Entry> entries = new LinkedHashMap<>();

    public synchronized void removeEntry(Entry entry) {
        entries.remove(entry.key);
    }

    /** One entry: how many readers hold it, and whether it is to go once they are done. */
    public static final class Entry {
        public final String key;
        public int openCount;
        public boolean pendingRemoval;

        public Entry(String key) {
            this.key = key;
        }
    }
}
