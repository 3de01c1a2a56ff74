/*
 * Wraps a LazyStringArrayList so that reads and raw access go straight through to it, while
 * AbstractList's unsupported mutators block writes. Because every read delegates, the view
 * reflects later changes to the list.
 */
package redact;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a LazyStringArrayList. */
public final class ListView extends AbstractList implements RandomAccess, LazyStringContract, ReadOnlyLazyStrings {
    public final LazyStringArrayList list;

    public ListView(LazyStringArrayList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public List getUnderlyingElements() {
        return list.getUnderlyingElements();
    }

    @Override
    public LazyStringContract getUnmodifiableView() {
        // Already read-only, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public boolean isModifiable() {
        return false;
    }

    /**
     * There is nothing to freeze, since the view cannot be modified anyway.
     */
    @Override
    public void makeImmutable() {
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        // Delegates to the backing list, so the copy is built from that list's contents.
        return list.mutableCopyWithCapacity(capacity);
    }
}
