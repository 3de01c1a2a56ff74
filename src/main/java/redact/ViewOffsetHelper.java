/*
 * Moves a view so its top sits offsetTop pixels below the recorded layoutTop and its left returns
 * to layoutLeft. layoutLeft and layoutTop start at 0 and must hold the laid-out position before
 * applyOffsets is called.
 */
package redact;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public final View view;
    public int offsetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Only the remaining difference is applied: layoutTop 10, current top 14 and offsetTop 6
        // give i = 6 - 4 = 2, moving the top to 16.
        int i = this.offsetTop - (this.view.getTop() - this.layoutTop);
        View view = this.view;
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewRegistry.animatorMap;
        view.offsetTopAndBottom(i);
        // The horizontal target offset is always 0, so this only undoes any drift from layoutLeft.
        this.view.offsetLeftAndRight(0 - (this.view.getLeft() - this.layoutLeft));
    }
}
