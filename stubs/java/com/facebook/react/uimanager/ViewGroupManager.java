// Stand-in for React Native's ViewGroupManager (react-android is not served): the z-index that the
// renderer gives each view. There is no renderer here, so the map is filled by nobody but a caller.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.WeakHashMap;

public abstract class ViewGroupManager {
    public static final WeakHashMap<View, Integer> zIndexHash = new WeakHashMap<>();

    /**
     * The view's z-index, or null when it has none.
     */
    public static Integer getViewZIndex(View view) {
        return zIndexHash.get(view);
    }
}
