/*
 * Walks a SizedCollection by index; hasNext compares index with a size captured once at
 * construction, so items added later are never reached and an empty collection reports no elements
 * at once.
 */
package redact;

public final class ArrayCollectionIterator extends AbstractIterator {
    public final SizedCollection collection;
    public int index;
    public final int size;

    public ArrayCollectionIterator(SizedCollection collection) {
        this.collection = collection;
        this.index = 0;
        this.size = collection.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
