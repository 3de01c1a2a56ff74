package redact;

/**
 * A task source that can also return an element by its index, and take it back (ObjectPool's
 * byte arrays).
 */
public interface IndexedSource<V> extends TaskSource<V> {
    V get(int index);

    void release(V value);
}
