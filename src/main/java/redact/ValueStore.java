package redact;

/**
 * Holds at most one ViewState.Snapshot that can be read, replaced or cleared.
 */
public interface ValueStore {
   void clear();

   ViewState.Snapshot get();

   void set(ViewState.Snapshot entry);
}
