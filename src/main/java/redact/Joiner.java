package redact;

import kotlin.collections.ArraysKt;

/**
 * Joins an array's elements with a separator, as joinToString does, with no prefix, postfix,
 * limit or transform; bit 1 of mask set leaves the separator at its default, ", ".
 */
public final class Joiner {
    private Joiner() {
    }

    public static String join(Object[] array, CharSequence separator, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", null);
    }
}
