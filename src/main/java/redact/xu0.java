package redact;

import java.util.List;

/**
 * List helpers that Kotlin-compiled code calls, handing on to kotlin.collections.
 */
public final class xu0 {
    private xu0() {
    }

    public static <T> List<T> q(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> r(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
