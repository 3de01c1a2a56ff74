/*
 * Callbacks a view receives for nested scrolling from a target: deciding to start, accepting,
 * pre-scroll and scroll deltas, and stopping, each tagged with an int type.
 */
package redact;

import android.view.View;

public interface NestedScrollCallbacks {

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onStopNestedScroll(int type, View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
