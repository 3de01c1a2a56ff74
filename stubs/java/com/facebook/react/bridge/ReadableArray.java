// Stand-in for React Native (react-android is not served): an array as JS hands it over.
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    /** Nested maps and arrays come out as HashMap and ArrayList. */
    ArrayList<Object> toArrayList();
}
