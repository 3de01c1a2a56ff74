/*
 * An entry of the map's list, ordered by its key alone and ignoring its value; equality and hash
 * follow the Map.Entry contract, so it equals any Map.Entry with an equal key and value.
 */
package redact;

import java.util.Map;

/**
 * An entry of a SmallSortedMap's sorted list; its value is set through the map, which must be
 * mutable.
 */
public final class SortedMapEntry implements Map.Entry, Comparable<SortedMapEntry> {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The mutability check runs before the old value is read or replaced, so if it throws the
        // entry is left unchanged.
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public int compareTo(SortedMapEntry other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes, with null counting as 0, as Map.Entry requires; for a key hash of
        // 5 and a value hash of 3 the result is 6.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
