package redact;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers that Kotlin-compiled code calls.
 */
public final class x22 {
    private x22() {
    }

    /** A mutable copy of the map, in its order. */
    public static <K, V> LinkedHashMap<K, V> K(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
