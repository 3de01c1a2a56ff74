/*
 * Turns native values into React Native bridge maps and arrays. putEntries and toArray test each
 * value in the same order: null, String, Boolean, Integer, any other Number, Map, then List. Maps
 * recurse through toMap, which rebuilds their entries as pairs and hands them back to putEntries.
 * Lists recurse through toArray. Any other type throws and stops the copy.
 */
package redact;

import android.util.Pair;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Copies native values into the maps sent to JS: strings, booleans, numbers, null, and nested maps
 * and lists.
 */
public final class WritableMapUtil {
    private WritableMapUtil() {
    }

    public static void putEntries(WritableMap map, List<Pair> entries) {
        for (Pair entry : entries) {
            // Each pair's first element must be a String, or this cast throws a
            // ClassCastException.
            String key = (String) entry.first;
            Object value = entry.second;
            if (value == null) {
                map.putNull(key);
            } else if (value instanceof String) {
                map.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                map.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                map.putInt(key, (Integer) value);
            } else if (value instanceof Number) {
                map.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Map) {
                map.putMap(key, toMap((Map<?, ?>) value));
            } else if (value instanceof List) {
                map.putArray(key, toArray((List<?>) value));
            } else {
                // The message names both the type and the key so that the bad entry can be found.
                throw new IllegalArgumentException("Cannot send " + value.getClass().getName() + " at " + key + " to JS");
            }
        }
    }

    private static WritableMap toMap(Map<?, ?> value) {
        List<Pair> entries = new ArrayList<>();
        for (Map.Entry<?, ?> entry : value.entrySet()) {
            // Keys are turned into text with String.valueOf, so an Integer key 7 becomes "7" and a
            // null key becomes "null".
            entries.add(new Pair(String.valueOf(entry.getKey()), entry.getValue()));
        }
        WritableMap map = Arguments.createMap();
        putEntries(map, entries);
        return map;
    }

    /**
     * Uses the same type order as putEntries, but pushes each element in list order and gives no
     * key.
     */
    private static WritableArray toArray(List<?> list) {
        WritableArray array = Arguments.createArray();
        for (Object value : list) {
            if (value == null) {
                array.pushNull();
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Map) {
                array.pushMap(toMap((Map<?, ?>) value));
            } else if (value instanceof List) {
                array.pushArray(toArray((List<?>) value));
            } else {
                throw new IllegalArgumentException("Cannot send " + value.getClass().getName() + " to JS");
            }
        }
        return array;
    }
}
