package redact;

/**
 * A repository whose store answers whether a key is in its big set.
 */
public final class LookupRepository {
    public final Store store;

    public LookupRepository(Store store) {
        this.store = store;
    }

    /** The store that LookupFunction asks. */
    public interface Store {
        boolean isElementInBigset(String key);
    }
}
