package redact;

/** A collection over a backing store, whose size is the store's. */
public abstract class BackedCollection<E> extends AbstractSizedCollection<E> {
    public Backing backing;

    /** The store behind the collection. */
    public static class Backing {
        public int size;
    }
}
