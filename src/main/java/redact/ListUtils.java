package redact;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    /** A new list with the items of the iterable, in order. */
    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionsKt.toList(items);
    }
}
