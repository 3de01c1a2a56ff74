/*
 * Keeps HTML-style attributes as an insertion-ordered list in two parallel arrays, with linear
 * lookups by exact or case-insensitive key. put replaces the value of a matching key or appends a
 * new entry, add always appends, and removeAt or the iterator's remove shifts later entries down.
 * Keys of the internal form, a '/' followed by more text, stay stored and can still be read
 * through get. The iterator and appendHtml skip them, and toString renders the list through
 * appendHtml.
 */
package redact;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Attributes implements Iterable<Attribute>, Cloneable {
    /**
     * Only the first size slots of keys and values are live, and keys[i] pairs with values[i];
     * both arrays start with room for three entries.
     */
    public int size = 0;
    public String[] keys = new String[3];
    public Object[] values = new Object[3];

    /**
     * Values are stored as Object but read as String: null becomes the empty string, and any
     * non-String value would fail the cast.
     */
    public static String valueOrEmpty(Object obj) {
        return obj == null ? "" : (String) obj;
    }

    /**
     * A key is internal only when it starts with '/' and has at least one more character, so "/"
     * alone is an ordinary key.
     */
    public static boolean isInternalKey(String key) {
        return key != null && key.length() > 1 && key.charAt(0) == '/';
    }

    /**
     * Stores the attribute's value under its key, with null stored as "", then points the
     * attribute at this collection as its owner.
     */
    public final void adoptAttribute(Attribute attribute) {
        String value = valueOrEmpty(attribute.value);
        put(attribute.key, value);
        attribute.owner = this;
    }

    /**
     * Shifts the entries after index one slot left, then nulls the old last slot so no stale
     * reference stays behind. Example: with size 4 and index 1, slots 2..3 move to 1..2 (length 2)
     * and slot 3 is cleared. An index at or past size throws, but the guard does not check for a
     * negative index.
     */
    public final void removeAt(int index) {
        int size = this.size;
        if (index >= size) throw new p84("Must be false");
        int length = (size - index) - 1;
        if (length > 0) {
            String[] keys = this.keys;
            int srcPos = index + 1;
            System.arraycopy(keys, srcPos, keys, index, length);
            Object[] values = this.values;
            System.arraycopy(values, srcPos, values, index, length);
        }
        int i = this.size - 1;
        this.size = i;
        this.keys[i] = null;
        this.values[i] = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || Attributes.class != obj.getClass()) return false;
        Attributes attributes = (Attributes) obj;
        if (this.size != attributes.size) return false;
        for (int i = 0; i < this.size; i++) {
            int index = attributes.indexOfKey(this.keys[i]);
            if (index == -1) return false;
            Object value = this.values[i];
            Object value2 = attributes.values[index];
            if (value == null) {
                if (value2 != null) return false;
            } else if (!value.equals(value2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends without looking for an existing key, so add can create duplicate keys; put is the
     * method that replaces values.
     */
    public final void add(String key, Object value) {
        ensureCapacity(this.size + 1);
        String[] keys = this.keys;
        int i = this.size;
        keys[i] = key;
        this.values[i] = value;
        this.size = i + 1;
    }

    @Override
    public final int hashCode() {
        // Hashes only the live prefix of both arrays and mixes in size with factor 31, so spare
        // capacity does not change the result.
        return Arrays.hashCode(Arrays.copyOf(this.values, this.size)) + ((Arrays.hashCode(Arrays.copyOf(this.keys, this.size)) + (this.size * 31)) * 31);
    }

    /**
     * Grows both arrays together. An array shorter than 3 grows to 3, a longer one grows to twice
     * size, and a larger request wins. Example: length 3, size 3, capacity 4 gives 6; capacity 9
     * gives 9.
     */
    public final void ensureCapacity(int capacity) {
        Validate.isTrue(capacity >= this.size);
        String[] strArr = this.keys;
        int length = strArr.length;
        if (length >= capacity) return;
        int length2 = 3;
        if (length >= 3) length2 = this.size * 2;
        if (capacity > length2) length2 = capacity;
        this.keys = Arrays.copyOf(strArr, length2);
        this.values = Arrays.copyOf(this.values, length2);
    }

    @Override
    public final Iterator<Attribute> iterator() {
        return new Iterator() {
            public int position = 0;

            @Override
            public final boolean hasNext() {
                // Steps past internal keys before answering. next does not skip them itself, so it
                // must follow hasNext.
                while (true) {
                    int pos = this.position;
                    Attributes attrs = Attributes.this;
                    if (pos >= attrs.size || !Attributes.isInternalKey(attrs.keys[pos])) break;
                    this.position++;
                }
                return this.position < Attributes.this.size;
            }

            @Override
            public final Object next() {
                Attributes attrs = Attributes.this;
                int pos = this.position;
                Attribute attribute = new Attribute(attrs.keys[pos], (String) attrs.values[pos], attrs);
                this.position++;
                return attribute;
            }

            @Override
            public final void remove() {
                // Steps back to the entry that next just returned and removes it, so iteration
                // resumes at the entry that shifted into that slot.
                int pos = this.position - 1;
                this.position = pos;
                Attributes.this.removeAt(pos);
            }
        };
    }

    @Override
    public final Attributes clone() {
        try {
            // super.clone shares the array references, so both arrays are replaced with copies
            // trimmed to size; changes to one object's arrays then do not reach the other.
            Attributes attributes = (Attributes) super.clone();
            attributes.size = this.size;
            attributes.keys = Arrays.copyOf(this.keys, this.size);
            attributes.values = Arrays.copyOf(this.values, this.size);
            return attributes;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A missing key and a null value both yield "", so get cannot tell the two apart.
     */
    public final String get(String key) {
        int index = indexOfKey(key);
        return index == -1 ? "" : valueOrEmpty(this.values[index]);
    }

    public final String getIgnoreCase(String key) {
        int index = indexOfKeyIgnoreCase(key);
        return index == -1 ? "" : valueOrEmpty(this.values[index]);
    }

    /**
     * Writes each non-internal attribute after a space. A null result from Attribute.b drops that
     * attribute from the output.
     */
    public final void appendHtml(Appendable accum, co0.a out) throws IOException {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (!isInternalKey(this.keys[i])) {
                String b = Attribute.b(this.keys[i], out.x);
                if (b != null) {
                    Attribute.c(b, (String) this.values[i], accum.append(' '), out);
                }
            }
        }
    }

    /**
     * Scans in order with a case-sensitive match and returns the first index or -1; if add stored
     * duplicates, only the first is found.
     */
    public final int indexOfKey(String key) {
        Validate.d(key);
        for (int i = 0; i < this.size; i++) {
            if (key.equals(this.keys[i])) return i;
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder b = hq3.b();
        try {
            appendHtml(b, new co0("").z);
        } catch (IOException e) {
            throw new s44(e);
        }
        return hq3.g(b);
    }

    /**
     * Same scan as indexOfKey but with equalsIgnoreCase, so "ID" finds a key stored as "id".
     */
    public final int indexOfKeyIgnoreCase(String key) {
        Validate.d(key);
        for (int i = 0; i < this.size; i++) {
            if (key.equalsIgnoreCase(this.keys[i])) return i;
        }
        return -1;
    }

    /**
     * A matching key keeps its position and gets the new value; a new key is appended at the end.
     */
    public final void put(String key, String value) {
        Validate.d(key);
        int index = indexOfKey(key);
        if (index != -1) {
            this.values[index] = value;
        } else {
            add(key, value);
        }
    }
}
