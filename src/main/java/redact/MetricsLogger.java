package redact;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Assembles metric properties from key and value pairs, in order; nothing is sent.
 */
public final class MetricsLogger {
    private MetricsLogger() {
    }

    public static Map<String, Object> logAll(Pair2<String, ?>[] pairs) {
        Map<String, Object> properties = new LinkedHashMap<>();
        for (Pair2<String, ?> pair : pairs) {
            properties.put(pair.first, pair.second);
        }
        return properties;
    }
}
