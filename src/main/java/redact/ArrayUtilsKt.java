/*
 * Static array helpers that wrap an array as a list, copy the tail of one array into another, and
 * fill a range or a whole array; fillAll delegates to fillRange.
 */
package redact;

import java.util.Arrays;
import java.util.List;

public class ArrayUtilsKt {
    public static <T> List<T> asList2(T[] obj_arr) {
        List<T> asList = Arrays.asList(obj_arr);
        return asList;
    }


    public static void copyBytesInto(
            int newSize,
            int offset,
            int length,
            byte[] t,
            byte[] copyOf) {
        // Copies length - offset elements, starting at t[offset], into copyOf starting at newSize;
        // with offset 2, length 5 and newSize 0, t[2..4] lands in copyOf[0..2].
        System.arraycopy(t, offset, copyOf, newSize, length - offset);
    }
    public static void copyObjectsInto(
        int newSize,
                                       int offset,
                                       int length,
                                       Object[] t,
      Object[] copyOf) {
        System.arraycopy(t, offset, copyOf, newSize, length - offset);
    }




    public static <T> void fillRange(T[] tAttr, T element, int i, int i2) {
        // Fills from i inclusive to i2 exclusive; i greater than i2 throws
        // IllegalArgumentException.
        Arrays.fill((Object[]) tAttr, i, i2, (Object) element);
    }

    public static void fillAll(Object[] objArr, SlotMarker marker){
        fillRange(objArr, marker, 0, objArr.length);
    }



}
