/*
 * Growable list of primitive floats kept in an array whose first size slots are live, with the
 * mutability flag passed to the base constructor. Mutators call ensureIsMutable first, index
 * access goes through checkIndex, and floats are boxed and unboxed at the List interface. equals
 * and hashCode compare bit patterns through Float.floatToIntBits, while indexOf and contains use
 * primitive ==, so the two give different answers for NaN and for 0.0 versus -0.0.
 */
package redact;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractFloatList implements RandomAccess, ProtobufListMarker {
    public int size;
    public float[] values;

    static {
        new FloatArrayList(new float[0], 0, false);
    }

    public FloatArrayList() {
        // The default list starts with ten slots of capacity and is mutable.
        this(new float[10], 0, true);
    }

    /**
     * Adopts the array without copying, so size must not exceed values.length.
     */
    public FloatArrayList(float[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object value) {
        // The cast runs before the mutability and index checks, so a non-Float argument or null
        // throws first.
        float f = ((Float) value).floatValue();
        this.ensureIsMutable();
        // An index equal to size appends; anything outside 0..size throws.
        if (index >= 0 && index <= this.size) {
            if (this.size < this.values.length) {
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            } else {
                // The array is full, so a larger one is sized by MathUtil.expand, and the head and
                // the shifted tail are copied in one pass, leaving the slot at index free.
                float[] values_copy = new float[MathUtil.expand(this.size, 3, 2, 1)];
                System.arraycopy(this.values, 0, values_copy, 0, index);
                System.arraycopy(this.values, index, values_copy, index + 1, this.size - index);
                this.values = values_copy;
            }

            this.values[index] = f;
            ++this.size;
            ++this.modCount;
            return;
        }

        throw new IndexOutOfBoundsException(MathUtil.concat("Index:", index, ", Size:", this.size));
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureIsMutable();
        Charset charset = Charsets.UTF_8;
        // getClass throws NullPointerException for a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }

        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }

        int oldSize = this.size;
        // Rejects a combined size above Integer.MAX_VALUE, where the int sum would wrap negative.
        if (0x7FFFFFFF - oldSize < otherSize) {
            throw new OutOfMemoryError();
        }

        int newSize = oldSize + otherSize;
        // Grows to exactly the needed length, with no spare capacity.
        if (newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, newSize);
        }

        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final boolean contains(Object o) {
        // Delegates to indexOf, so a NaN element is never found and 0.0 matches -0.0.
        return this.indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }

        FloatArrayList other = (FloatArrayList) o;
        if (this.size != other.size) {
            return false;
        }

        float[] otherValues = other.values;
        for (int i = 0; i < this.size; ++i) {
            // Bitwise comparison makes NaN equal to itself and 0.0 unequal to -0.0, which keeps
            // equals consistent with hashCode.
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }

        return true;
    }

    public final void addFloat(float value) {
        this.ensureIsMutable();
        int length = this.size;
        float[] current = this.values;
        if (length == current.length) {
            float[] values_copy = new float[MathUtil.expand(length, 3, 2, 1)];
            System.arraycopy(current, 0, values_copy, 0, length);
            this.values = values_copy;
        }

        this.values[this.size++] = value;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.values[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; ++i) {
            // Mixes each element's floatToIntBits value in the 31-multiplier scheme; for example
            // [1.0f] gives 31 + 0x3F800000.
            result = result * 0x1F + Float.floatToIntBits(this.values[i]);
        }

        return result;
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }

        throw new IndexOutOfBoundsException(MathUtil.concat("Index:", index, ", Size:", this.size));
    }

    @Override
    public final int indexOf(Object o) {
        // Non-Float arguments, including null and Double values, are never found.
        if (!(o instanceof Float)) {
            return -1;
        }

        float value = ((Float) o).floatValue();
        int length = this.size;
        for (int i = 0; i < length; ++i) {
            // Primitive == never matches NaN and treats 0.0 and -0.0 as equal.
            if (this.values[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final MutableProtobufList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off live elements, so it is rejected.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }

        // The copy is always mutable, whatever this list's state.
        return new FloatArrayList(Arrays.copyOf(this.values, capacity), this.size, true);
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        float[] current = this.values;
        Float removed = Float.valueOf(current[index]);
        int length = this.size;
        // Removing the last element needs no shift, only the size decrement.
        if (index < length - 1) {
            System.arraycopy(current, index + 1, current, index, length - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Only reversed bounds are checked here; a negative fromIndex or a toIndex past size makes
        // System.arraycopy throw before size changes.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        float[] current = this.values;
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object element) {
        // Returns the replaced value; set leaves modCount unchanged.
        float value = ((Float) element).floatValue();
        this.ensureIsMutable();
        this.checkIndex(index);
        float[] current = this.values;
        Float previous = Float.valueOf(current[index]);
        current[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object o) {
        // Unboxes the value and appends it through addFloat, reporting true as List.add requires.
        this.addFloat(((Float) o).floatValue());
        return true;
    }
}
