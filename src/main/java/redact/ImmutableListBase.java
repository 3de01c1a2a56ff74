package redact;

import java.util.AbstractList;

/**
 * A list that never changes, which copies itself into an array (ImmutableMapKeySet).
 */
@SuppressWarnings("rawtypes")
public abstract class ImmutableListBase extends AbstractList {
    public abstract int copyInto(Object[] array);

    @Override
    public abstract UnmodifiableListIter listIterator(int index);
}
