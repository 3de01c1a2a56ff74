/*
 * Read-only key set over an immutable map: membership is answered by looking the key up in the
 * map, while order, iteration, copying and asList all come from a separate key list view.
 */
package redact;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSetBase {
    public final transient ImmutableListBase list;
    public final transient AbstractImmutableMap map;

    public ImmutableMapKeySet(AbstractImmutableMap immutableMap, KeyListView keyList) {
        this.map = immutableMap;
        this.list = keyList;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.list.copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only if the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final ImmutableListBase asList() {
        return this.list;
    }

    @Override
    public final UnmodifiableListIter listIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is read from the map, which must be an ImmutableHashMap here or the cast throws.
        return ((ImmutableHashMap) this.map).size;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }
}
