// Stand-in for React Native (react-android is not served): a map as JS hands it over.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    String getString(String name);

    /** Nested maps and arrays come out as HashMap and ArrayList. */
    HashMap<String, Object> toHashMap();
}
