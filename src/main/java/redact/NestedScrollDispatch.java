/*
 * Static helpers that forward nested-scroll and nested-fling events to the given ViewParent's
 * matching callback. Arguments pass through unchanged, and the parent's boolean answer is returned
 * where it gives one. Each method adds no logic of its own, so behavior is whatever the parent
 * implements.
 */
package redact;

import android.view.View;
import android.view.ViewParent;

public final class NestedScrollDispatch {
    public static boolean dispatchNestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        return viewParent.onNestedFling(view, f, f2, z);
    }

    public static boolean dispatchNestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        return viewParent.onNestedPreFling(view, f, f2);
    }

    public static void dispatchNestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] consumed) {
        // The parent writes the distances it consumed into consumed, so the caller must pass an
        // array of at least two ints and read it after the call.
        viewParent.onNestedPreScroll(view, i, i2, consumed);
    }

    public static void dispatchNestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4) {
        viewParent.onNestedScroll(view, i, i2, i3, i4);
    }

    public static void onNestedScrollAccepted(ViewParent viewParent, View view, View view2, int i) {
        viewParent.onNestedScrollAccepted(view, view2, i);
    }

    public static boolean startNestedScroll(ViewParent viewParent, View view, View view2, int i) {
        // A false return means the parent declines to take part in this nested scroll.
        return viewParent.onStartNestedScroll(view, view2, i);
    }

    public static void stopNestedScroll(ViewParent viewParent, View view) {
        viewParent.onStopNestedScroll(view);
    }
}
