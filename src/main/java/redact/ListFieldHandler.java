package redact;

/** How a message's list fields, at raw offsets, are merged and frozen. */
public abstract class ListFieldHandler {
    public abstract void mergeList(long offset, Object message, Object otherMessage);

    public abstract void makeImmutable(Object message, long offset);
}
