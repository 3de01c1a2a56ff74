package redact;

/**
 * A task source that can also return an element by its index.
 */
public interface IndexedSource<V> extends TaskSource<V> {
    V get(int index);
}
