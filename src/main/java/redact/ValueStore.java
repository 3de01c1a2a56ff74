package redact;

/**
 * Holds at most one ValueCache.Entry that can be read, replaced or cleared.
 */
public interface ValueStore {
   void clear();

   ValueCache.Entry get();

   void set(ValueCache.Entry entry);
}
