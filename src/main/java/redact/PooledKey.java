package redact;

/**
 * A key of LruGroupedMap that goes back to its pool once it is not needed.
 */
public interface PooledKey {
    void recycle();
}
