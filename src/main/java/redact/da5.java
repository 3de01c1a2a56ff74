package redact;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A y75 list over an array; t is the empty one that repeated fields start with. */
public final class da5<E> extends AbstractList<E> implements y75<E>, RandomAccess {
    public static final da5<Object> t = new da5<>(new Object[0]);

    public final Object[] elements;

    public da5(Object[] elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
