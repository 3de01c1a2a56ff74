/*
 * Collection base that reports its size by casting itself to BackedCollection and reading its
 * backing's size field.
 */
package redact;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, SizedCollection {

    /**
     * Subclasses must also be BackedCollection, or this cast throws ClassCastException.
     */
    @Override
    public final int size() {
        return ((BackedCollection) this).backing.size;
    }
}
