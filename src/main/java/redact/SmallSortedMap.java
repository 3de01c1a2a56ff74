/*
 * Sorted map tuned for few keys. Up to capacity entries live in a sorted ArrayList searched by
 * binary search, and any larger keys spill into a TreeMap. insertValue and removeAt keep three
 * rules: the list stays sorted, it never exceeds capacity, and every overflow key is greater than
 * every list key. Empty placeholders from Collections stand in for both stores until the first
 * write. After makeImmutable, every mutator goes through checkMutable and throws
 * UnsupportedOperationException. Lookups try the list first, then the overflow map.
 */
package redact;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {

    public static final int ZERO = 0;

    /**
     * Fixed at construction; a capacity of 0 sends every key to the overflow map.
     */
    public final int capacity;

    /**
     * Sorted by key; starts as an immutable empty list and becomes an ArrayList on the first
     * insert.
     */
    public List<SortedMapEntry> entries;

    /**
     * Holds the keys beyond the list; becomes a TreeMap on the first spill and is wrapped
     * read-only by makeImmutable.
     */
    public Map<K, V> overflow;

    /**
     * Descending view of the same TreeMap, so it changes together with overflow.
     */
    public Map<K, V> descendingOverflow;

    public SmallSortedMap(final int capacity) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();

    }


    public final int entryCount() {
        return this.entries.size();
    }


    public final Iterable<Map.Entry<K, V>> overflowIterable() {
        return this.overflow.isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : this.overflow.entrySet();
    }


    public final Map.Entry<K, V> entryAt(final int index) {
        return this.entries.get(index);
    }


    /**
     * Binary search over the sorted array entries; returns the index of the key,
     * or -(insertion point + 1) when it is absent.
     */
    public final int indexOf(final K key) {
        int offset;
        int low = 0;
        int high = (offset = this.entries.size()) - 1;

        if (high >= 0) {
            // Checks the last key first, so appending in ascending order costs one comparison.
            // Example: with keys 10, 20, 30, the key 40 returns -4, which is insertion point 3.
            int cmp = key.compareTo((K) this.entries.get(high).key);

            if (cmp > 0) {
                return -(high + 2);
            }

            if (cmp == 0) {
                return high;
            }
        }

        // Example: key 25 probes 20, then 30, ends with low at 2 and returns -3, which is
        // insertion point 2.
        while (low <= high) {

            int mid = (low + high) / 2;
            int cmp = key.compareTo((K) this.entries.get(mid).key);

            if (cmp < 0) {
                high = mid - 1;

            } else if (cmp <= 0) {
                return mid;

            } else {
                low = mid + 1;
            }
        }

        return -(low + 1);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Non-empty overflow maps are wrapped read-only, and empty ones become the shared
            // empty map.
            this.overflow
                    = this.overflow.isEmpty() ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(this.overflow);

            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.<K, V>emptyMap()
                    : Collections.unmodifiableMap(this.descendingOverflow);

            this.immutable = true;
        }
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();

        // Clearing the TreeMap also empties descendingOverflow, which is a view of it.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }


    @Override
    public final boolean containsKey(final Object thatKey) {
        // A key that is not Comparable throws ClassCastException here.
        final Comparable<?> comparable = (Comparable<?>) thatKey;
        return this.indexOf((K) comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final SortedMap<K, V> overflowMap() {
        this.checkMutable();

        // Swaps the empty placeholder for a TreeMap on first use and points descendingOverflow at
        // its reverse view.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {

            TreeMap<K, V> treeMap = new TreeMap<>();

            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap<K, V>) this.overflow;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // Created once and then reused.
        if (this.entrySetView == null) {
            this.entrySetView = new SortedEntrySet(this);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmallSortedMap)) {
            // Any other Map is compared by AbstractMap's entry-by-entry rule.
            return super.equals(o);
        }
        final SmallSortedMap<?, ?> that = (SmallSortedMap<?, ?>) o;
        final int s = size();
        if (s != that.size()) {
            return false;
        }
        final int entryCount = this.entries.size();
        // The entries are split differently between list and overflow, so the code falls back to
        // comparing entry sets.
        if (entryCount != that.entries.size()) {
            return entrySet().equals(that.entrySet());
        }
        // With the same split, list entries are compared in order, then the overflow maps if any
        // entries spilled.
        for (int i = 0; i < entryCount; i++) {
            if (!this.entryAt(i).equals(that.entryAt(i))) {
                return false;
            }
        }

        if (entryCount != s) {
            return this.overflow.equals(that.overflow);
        }

        return true;
    }

    /**
     * Puts or replaces a value. It returns the old value when replacing and null for a new key,
     * except that a new key placed straight into overflow returns the TreeMap's put result.
     */
    public final V insertValue(final K key,
                          final V value) {
        this.checkMutable();
        final int c = this.indexOf(key);
        if (c >= 0) {
            return (V) this.entries.get(c).setValue(value);
        }
        this.checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList<>(this.capacity);
        }
        final int i = -(c + 1);
        // An insertion point at capacity means the list is full and the key is larger than every
        // listed key, so it goes straight to overflow.
        if (i >= this.capacity) {
            return this.overflowMap().put(key, value);
        }
        // The array is full: move its last entry to the overflow map.
        if (this.entries.size() == this.capacity) {
            // Example: with capacity 2 and list 10, 20, inserting 15 moves 20 to overflow and
            // leaves 10, 15. The moved key is the largest listed one, so every overflow key stays
            // above the list.
            final SortedMapEntry x = this.entries.remove(this.capacity - 1);
            ((Map) this.overflowMap()).put(x.key, (V) x.value);
        }
        this.entries.add(i, new SortedMapEntry(this, key, value));
        return null;
    }

    /**
     * Removes the list entry at an index, then refills the freed slot with the smallest overflow
     * key. That key is appended at the end because it exceeds every listed key.
     */
    public final V removeAt(final int c) {
        this.checkMutable();
        final Object v = this.entries.remove(c).value;
        if (!this.overflow.isEmpty()) {
            final Iterator<Map.Entry<K, V>> it = this.overflowMap().entrySet().iterator();
            final Map.Entry<K, V> first = it.next();
            this.entries.add(new SortedMapEntry(this, first.getKey(), first.getValue()));
            it.remove();
        }
        return (V) v;
    }

    @Override
    public final V get(final Object thatKey) {
        final Comparable<?> comparable = (Comparable<?>) thatKey;
        final int c = this.indexOf((K) comparable);
        if (c >= 0) {
            return (V) this.entries.get(c).value;
        }
        // A miss in the list falls back to overflow, which yields null for an absent key.
        return this.overflow.get(thatKey);
    }

    @Override
    public final int hashCode() {
        // Sums the list entry hashes and adds the overflow map's hash only when it has entries.
        int h = 0;
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            h += this.entries.get(i).hashCode();
        }
        return (this.overflow.size() > 0) ? (h + this.overflow.hashCode()) : h;
    }

    @Override
    public final V remove(final Object thatKey) {
        this.checkMutable();
        final Comparable<?> comparable = (Comparable<?>) thatKey;
        final int c = this.indexOf((K) comparable);
        if (c >= 0) {
            return this.removeAt(c);
        }
        // A key absent from both stores returns null.
        return this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public final Object put(final Object thatKey, final Object thatValue) {
        return this.insertValue((K) thatKey, (V) thatValue);
    }


    public volatile SortedEntrySet entrySetView;

    public boolean immutable;
}
