/*
 * Growable list of primitive booleans backed by an array whose first size slots hold the elements,
 * with later slots kept as spare capacity. Mutators call ensureIsMutable from the base class
 * first, index-based access validates through checkIndex, and values are boxed and unboxed at the
 * List interface. Fast copy and compare paths apply only when the other side is also a
 * BooleanArrayList; anything else falls back to the inherited implementations.
 */
package redact;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractBooleanList implements RandomAccess, BooleanListContract {
    /**
     * Count of live elements; values may be longer, and entries at or past this index are not part
     * of the list.
     */
    public int size;
    public boolean[] values;

    static {
        new BooleanArrayList(new boolean[0], 0).isMutable = false;
    }

    public BooleanArrayList() {
        this(new boolean[10], 0);
    }

    /**
     * Adopts the given array without copying, so size must not exceed values.length.
     */
    public BooleanArrayList(boolean[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object o) {
        // The cast runs before the mutability and index checks, so a non-Boolean argument throws
        // ClassCastException and null throws NullPointerException first.
        boolean value = ((Boolean)o).booleanValue();
        this.ensureIsMutable();
        // An index equal to size appends; anything outside 0..size throws.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.values.length) {
                // Room remains, so the tail shifts one slot right: with size 3 and index 1,
                // elements 1 and 2 move into slots 2 and 3.
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            } else {
                // The array is full, so a larger one is sized by MathUtil.expand, and the head and
                // the shifted tail are copied in one pass, leaving the slot at index free.
                boolean[] values_copy = new boolean[MathUtil.expand(this.size, 3, 2, 1)];
                System.arraycopy(this.values, 0, values_copy, 0, index);
                System.arraycopy(this.values, index, values_copy, index + 1, this.size - index);
                this.values = values_copy;
            }

            this.values[index] = value;
            ++this.size;
            ++this.modCount;
            return;
        }

        throw new IndexOutOfBoundsException(HashUtil.builder("Index:", index, ", Size:").append(this.size).toString());
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = Charsets2.UTF_8;
        // getClass throws NullPointerException for a null collection before any work is done.
        collection.getClass();
        if(!(collection instanceof BooleanArrayList)) {
            return super.addAll(collection);
        }

        BooleanArrayList other = (BooleanArrayList)collection;
        int otherSize = other.size;
        // Adding an empty list leaves this list unchanged and reports false.
        if(otherSize == 0) {
            return false;
        }

        int oldSize = this.size;
        // Rejects a combined size above Integer.MAX_VALUE, where oldSize + otherSize would wrap
        // negative.
        if(2147483647 - oldSize < otherSize) {
            throw new OutOfMemoryError();
        }

        int newSize = oldSize + otherSize;
        // Grows to exactly the needed length, with no spare capacity.
        if(newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, newSize);
        }

        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof BooleanArrayList)) {
            return super.equals(o);
        }

        BooleanArrayList other = (BooleanArrayList)o;
        if(this.size != other.size) {
            return false;
        }

        boolean[] otherValues = other.values;
        // Compares only the live prefix and ignores spare capacity.
        for(int i = 0; i < this.size; ++i) {
            if(this.values[i] != otherValues[i]) {
                return false;
            }
        }

        return true;
    }

    public final void addBoolean(boolean value) {
        this.ensureIsMutable();
        int length = this.size;
        boolean[] current = this.values;
        if(length == current.length) {
            boolean[] values_copy = new boolean[MathUtil.expand(length, 3, 2, 1)];
            System.arraycopy(current, 0, values_copy, 0, length);
            this.values = values_copy;
        }

        this.values[this.size++] = value;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return Boolean.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        // Uses the same per-element values as Boolean.hashCode (1231 for true, 1237 for false) in
        // the usual 31-multiplier scheme; for example [true, false] gives (1*31+1231)*31+1237 =
        // 40359.
        int result = 1;
        for(int i = 0; i < this.size; ++i) {
            boolean value = this.values[i];
            Charset charset = Charsets2.UTF_8;
            result = result * 0x1F + (value ? 1231 : 1237);
        }

        return result;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size-1; capacity slots past size are rejected.
        if(index >= 0 && index < this.size) {
            return;
        }

        throw new IndexOutOfBoundsException(HashUtil.builder("Index:", index, ", Size:").append(this.size).toString());
    }

    @Override
    public final boolean remove(Object o) {
        this.ensureIsMutable();
        for(int i = 0; i < this.size; ++i) {
            // Removes only the first match; once the list has an element, a null argument throws
            // NullPointerException from this equals call.
            if(o.equals(Boolean.valueOf(this.values[i]))) {
                boolean[] current = this.values;
                System.arraycopy(current, i + 1, current, i, this.size - i - 1);
                --this.size;
                ++this.modCount;
                return true;
            }
        }

        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Only reversed bounds are checked here; a negative fromIndex or a toIndex past size makes
        // System.arraycopy throw before size changes.
        if(toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        boolean[] current = this.values;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        // For example, with size 5, removing [1,3) copies elements 3 and 4 into slots 1 and 2 and
        // leaves size 3.
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object element) {
        // Returns the replaced value; unlike structural edits, set leaves modCount unchanged.
        boolean value = ((Boolean)element).booleanValue();
        this.ensureIsMutable();
        this.checkIndex(index);
        boolean[] current = this.values;
        Boolean previous = Boolean.valueOf(current[index]);
        current[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Charsets2.ListCopy mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live elements, so it is rejected; any extra slots
        // become spare capacity in the copy.
        if(capacity < this.size) {
            throw new IllegalArgumentException();
        }

        return new BooleanArrayList(Arrays.copyOf(this.values, capacity), this.size);
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        boolean[] current = this.values;
        Boolean removed = Boolean.valueOf(current[index]);
        int length = this.size;
        // Removing the last element needs no shift, only the size decrement.
        if(index < length - 1) {
            System.arraycopy(current, index + 1, current, index, length - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final boolean add(Object o) {
        // Unboxes the value and appends it through addBoolean, reporting true as List.add
        // requires.
        this.addBoolean(((Boolean)o).booleanValue());
        return true;
    }
}
