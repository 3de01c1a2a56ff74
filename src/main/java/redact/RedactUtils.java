package redact;

import com.google.gson.Gson;

import java.util.List;

import kotlin.collections.CollectionsKt;

import dev.redact.core.data.entity.dto.AxeFormSchema;

/**
 * Helpers shared by the app's classes.
 */
public final class RedactUtils {
    private RedactUtils() {
    }

    /**
     * Reads an axe's form schema from the JSON it is stored as; null stays null.
     */
    public static AxeFormSchema parseAxeFormSchema(String json) {
        return new Gson().fromJson(json, AxeFormSchema.class);
    }

    /** The index of the list's last element: -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Throws ArithmeticException: an index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A read-only list of the elements, in order. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A read-only list of the one element. */
    public static <T> List<T> wrapSingle(T element) {
        return CollectionsKt.listOf(element);
    }
}
