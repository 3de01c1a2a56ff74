/*
 * Subclasses supply only the navigation methods; the three mutators are final and throw
 * UnsupportedOperationException, so no subclass can make the iterator write.
 */
package redact;

import java.util.ListIterator;

/**
 * A list iterator that reads only: each change throws.
 */
@SuppressWarnings("rawtypes")
public abstract class UnmodifiableListIter implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
