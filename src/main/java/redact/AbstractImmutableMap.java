package redact;

/** A map that never changes: its size and its lookup. */
public abstract class AbstractImmutableMap {
    public abstract int size();

    public abstract Object get(Object key);
}
