package redact;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of the given pairs, in their order; a later pair replaces an earlier one's value.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
