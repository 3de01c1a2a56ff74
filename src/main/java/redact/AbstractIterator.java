package redact;

/** An iterator over a sized collection; subclasses say whether another element is left. */
public abstract class AbstractIterator {
    public abstract boolean hasNext();
}
