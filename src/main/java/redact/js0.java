package redact;

import java.util.List;

/**
 * The empty list of Kotlin-compiled code.
 */
public final class js0 {
    public static final List<Object> q = kotlin.collections.CollectionsKt.emptyList();

    private js0() {
    }
}
