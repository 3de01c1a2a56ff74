/*
 * Presents a SmallSortedMap as a set of its entries without holding any entries of its own: size,
 * contains, add, remove and clear all go to the map. The iterator walks the map's sorted list by
 * index and then the overflow map's entry set, and its remove goes to whichever of the two the
 * last next came from.
 */
package redact;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The entry set of a SmallSortedMap: the sorted list's entries, then the overflow's.
 */
public final class SortedEntrySet extends AbstractSet {
    public final SmallSortedMap map;

    public SortedEntrySet(SmallSortedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // For a list of two entries, next returns index 0 and then 1, and the third call, at pos
        // 2, switches to the overflow; pos keeps rising after that, which is how remove tells the
        // two parts apart.
        return new Iterator() {
            private int pos = -1;
            private boolean nextCalled;
            // Made on first use, as removing a list entry moves the first overflow entry into the list.
            private Iterator overflowIterator;

            private Iterator overflow() {
                if (overflowIterator == null) {
                    overflowIterator = map.overflow.entrySet().iterator();
                }
                return overflowIterator;
            }

            @Override
            public boolean hasNext() {
                // The emptiness check comes first, so a hasNext call on an empty overflow does not
                // create the overflow iterator.
                return pos + 1 < map.entries.size() || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                nextCalled = true;
                if (++pos < map.entries.size()) {
                    return map.entries.get(pos);
                }
                if (!overflow().hasNext()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                // Only one remove is allowed per next, since the flag is cleared just below.
                if (!nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalled = false;
                map.checkMutable();
                if (pos < map.entries.size()) {
                    // Stepping pos back makes the next call's ++pos read the same index again,
                    // where the entry after the removed one now sits.
                    map.removeAt(pos--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return value == entry.getValue() || (value != null && value.equals(entry.getValue()));
    }

    @Override
    public boolean add(Object o) {
        // put replaces whatever value the key had; false comes back only when this exact key and
        // value pair is already present.
        if (contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
