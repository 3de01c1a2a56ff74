/*
 * Iterator over exactly one value. The first next returns it and sets consumed; later calls throw
 * NoSuchElementException. A null value is still returned once, and remove keeps Iterator's default
 * behaviour.
 */
package redact;

import java.util.NoSuchElementException;

public final class SingletonIterator implements java.util.Iterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
