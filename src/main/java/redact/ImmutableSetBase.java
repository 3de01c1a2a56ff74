package redact;

import java.util.AbstractSet;

/**
 * A set that never changes, which copies itself into an array and reads as a list
 * (ImmutableMapKeySet).
 */
@SuppressWarnings("rawtypes")
public abstract class ImmutableSetBase extends AbstractSet {
    public abstract int copyInto(Object[] array);

    public abstract ImmutableListBase asList();

    public abstract UnmodifiableListIter listIterator();
}
