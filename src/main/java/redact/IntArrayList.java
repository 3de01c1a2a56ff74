/*
 * Growable list of ints kept in an int array plus a used length. It exposes boxed Integer values
 * through the List methods and offers appendInt for unboxed appends. Every structural change first
 * calls ensureMutable, then shifts or copies array slots and bumps modCount. Insertion grows the
 * array through Growth.scale, while addAll grows it to exactly the new size. equals and hashCode
 * look only at the first size slots.
 */
package redact;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractBooleanList
  implements RandomAccess, BooleanListContract {
  /**
   * Only indices below size hold list values; later slots are spare capacity.
   */
  public int[] elements;
  public int size;

  static {
    // an empty instance marked immutable
    new IntArrayList(new int[0], 0).mutable = false;
  }

  public IntArrayList() {
    this(new int[10], 0);
  }

  /**
   * The given array becomes the backing store as it is; size must not exceed its length.
   */
  public IntArrayList(int[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public final void add(int index, Object element) {
    // Unboxing happens before the mutability check, so a null element throws NullPointerException.
    int value = (Integer) element;
    ensureMutable();
    if (index >= 0) {
      int size = this.size;
      if (index <= size) {
        int[] elements = this.elements;
        if (size < elements.length) {
          // When there is room, the tail shifts right one slot in place. For example, [1,2,3] with
          // add(1, 9) becomes [1,2,2,3], then slot 1 takes 9.
          System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
          int[] grown = new int[Growth.scale(size, 3, 2, 1)];
          // When the array is full, the head and the tail are copied into the larger array so that
          // slot index is left open.
          System.arraycopy(elements, 0, grown, 0, index);
          System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
          this.elements = grown;
        }
        this.elements[index] = value;
        this.size++;
        modCount++;
        return;
      }
    }
    // Reached for a negative index or an index greater than size; index == size appends.
    throw new IndexOutOfBoundsException(TextBuilders.start("Index:", index, ", Size:").append(this.size).toString());
  }

  @Override
  public final boolean addAll(Collection paramCollection) {
    ensureMutable();
    if (!(paramCollection instanceof IntArrayList)) {
      return super.addAll(paramCollection);
    }
    IntArrayList other = (IntArrayList) paramCollection;
    int otherSize = other.size;
    if (otherSize == 0) {
      return false;
    }
    int currentSize = this.size;
    // Guards against the int sum wrapping negative.
    if (Integer.MAX_VALUE - currentSize < otherSize) {
      throw new OutOfMemoryError();
    }
    int newSize = currentSize + otherSize;
    int[] elements = this.elements;
    if (newSize > elements.length) {
      this.elements = Arrays.copyOf(elements, newSize);
    }
    // this.size is still the old length here, so the other list lands right after the current
    // elements.
    System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
    this.size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }
    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }
    int[] otherElements = other.elements;
    for (int i = 0; i < size; i++) {
      if (this.elements[i] != otherElements[i]) {
        return false;
      }
    }
    return true;
  }

  public final void appendInt(int paramInt) {
    ensureMutable();
    int size = this.size;
    int[] elements = this.elements;
    if (size == elements.length) {
      int[] grown = new int[Growth.scale(size, 3, 2, 1)];
      System.arraycopy(elements, 0, grown, 0, size);
      this.elements = grown;
    }
    this.elements[this.size++] = paramInt;
    modCount++;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Same formula as List.hashCode with Integer hash codes, so it agrees with any List holding
      // the same ints.
      result = result * 31 + elements[i];
    }
    return result;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(TextBuilders.start("Index:", index, ", Size:").append(size).toString());
    }
  }

  @Override
  public final boolean remove(Object o) {
    ensureMutable();
    for (int i = 0; i < size; i++) {
      // o.equals receives a boxed Integer, so only an Integer argument can match, and only the
      // first match is removed.
      if (o.equals(this.elements[i])) {
        int[] elements = this.elements;
        System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    int[] elements = this.elements;
    // Moves the tail down over the gap. For example, with size 5, removeRange(1, 3) copies two
    // slots from 3 to 1 and leaves size 3.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  @Override
  public final Object set(int index, Object element) {
    // set replaces a value without changing structure, so modCount stays as it is.
    int value = (Integer) element;
    ensureMutable();
    checkIndex(index);
    int[] elements = this.elements;
    int previous = elements[index];
    elements[index] = value;
    return previous;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final ListInternals.CopyableList mutableCopyWithCapacity(int capacity) {
    // The copy gets its own array of exactly capacity slots and the same size.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(elements, capacity), size);
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    int[] elements = this.elements;
    int previous = elements[index];
    int size = this.size;
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    this.size--;
    modCount++;
    return previous;
  }

  @Override
  public final boolean add(Object element) {
    appendInt((Integer) element);
    return true;
  }
}
