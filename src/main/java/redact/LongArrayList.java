/*
 * Growable list of primitive longs backed by an array whose first size slots hold the elements,
 * exposing them boxed as Long through the List methods. Mutators call ensureIsMutable first.
 * add(Object) delegates to addLong. The array grows to a length computed by MathUtil.mulDivAdd
 * from the current size. Bulk adds from another LongArrayList copy arrays directly instead of
 * boxing each element.
 */
package redact;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractBooleanList implements RandomAccess, LongList {

    static {
        new LongArrayList(new long[0], 0).isMutable = false;
    }

    /**
     * The capacity is arr.length; only indices below size hold live elements.
     */
    public long[] arr;

    public int size;

    public LongArrayList() {
        this(new long[10], 0);
    }

    /**
     * Takes the given array without copying it; i must not exceed arr.length.
     */
    public LongArrayList(long[] arr, int i) {
        this.arr = arr;
        size = i;
    }

    /**
     * Valid indices run from 0 to size - 1.
     */
    public final void ensureIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(HashUtil.newBuilder("Index:", i, ", Size:").append(size).toString());
        }
    }

    /**
     * Accepts i from 0 to size, where i == size appends. When the array is full, it copies the
     * elements before and after the gap into the new array in one pass.
     */
    public final void add(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        if (i >= 0) {
            int i2 = size;
            if (i <= i2) {
                long[] jArr = arr;
                if (i2 < jArr.length) {
                    System.arraycopy(jArr, i, jArr, i + 1, i2 - i);
                } else {
                    long[] jArr2 = new long[MathUtil.mulDivAdd(i2, 3, 2, 1)];
                    System.arraycopy(jArr, 0, jArr2, 0, i);
                    System.arraycopy(arr, i, jArr2, i + 1, size - i);
                    arr = jArr2;
                }
                arr[i] = longValue;
                size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(HashUtil.newBuilder("Index:", i, ", Size:").append(size).toString());
    }

    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = Charsets2.CHARSET;
        // The getClass call throws NullPointerException for a null collection.
        collection.getClass();
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = size;
        // Guard against overflow: a combined size above Integer.MAX_VALUE throws OutOfMemoryError
        // instead of wrapping to a negative value.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = arr;
        if (i3 > jArr.length) {
            // Grows exactly to the combined size, leaving no spare capacity.
            arr = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.arr, 0, arr, size, longArrayList.size);
        size = i3;
        modCount++;
        return true;
    }

    public final boolean add(Object obj) {
        addLong((Long) obj);
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other lists fall back to the superclass's comparison.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.arr;
        for (int i = 0; i < size; i++) {
            if (arr[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        ensureIndex(i);
        return Long.valueOf(arr[i]);
    }

    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Folds the elements as h = 31 * h + hashLong(element), starting from 1, so an empty
            // list hashes to 1.
            i = (i * 31) + Charsets2.hashLong(arr[i2]);
        }
        return i;
    }

    public final Object remove(int i) {
        ensureIsMutable();
        ensureIndex(i);
        long[] jArr = arr;
        long j = jArr[i];
        int i2 = size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, (i2 - i) - 1);
        }
        size--;
        modCount++;
        return Long.valueOf(j);
    }

    public final boolean remove(Object obj) {
        ensureIsMutable();
        for (int i = 0; i < size; i++) {
            // Compares with Long.equals, so only a Long of the same value matches; an Integer 5
            // never matches 5L. Only the first match is removed.
            if (obj.equals(Long.valueOf(arr[i]))) {
                long[] jArr = arr;
                System.arraycopy(jArr, i + 1, jArr, i, (size - i) - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    public final void removeRange(int i, int i2) {
        ensureIsMutable();
        // Moves the tail from i2 down to i. For example, with size 5, the range [1,3) moves
        // elements 3 and 4 into slots 1 and 2, and size becomes 3.
        if (i2 >= i) {
            long[] jArr = arr;
            System.arraycopy(jArr, i2, jArr, i, size - i2);
            size -= i2 - i;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    /**
     * Replaces the value in place and returns the old one; size and modCount stay the same.
     */
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureIsMutable();
        ensureIndex(i);
        long[] jArr = arr;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    public final int size() {
        return size;
    }

    /**
     * Appends a value, growing the array only when size has reached arr.length.
     */
    public final void addLong(long j) {
        ensureIsMutable();
        int i = size;
        long[] jArr = arr;
        if (i == jArr.length) {
            long[] jArr2 = new long[MathUtil.mulDivAdd(i, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            arr = jArr2;
        }
        long[] jArr3 = arr;
        int i2 = size;
        size = i2 + 1;
        jArr3[i2] = j;
    }

    @Override
    public final Charsets2.WideListView copyWithCapacity(int i) {
        // A capacity below size would drop elements, so it is rejected; for example, size 4 allows
        // a capacity of 4 or more.
        if (i >= size) {
            return new LongArrayList(Arrays.copyOf(arr, i), size);
        }
        throw new IllegalArgumentException();
    }
}
