/*
 * Horizontal geometry for a side sheet that slides along the x axis. It maps a left edge to a
 * 0-to-1 slide offset between min and max offsets derived from the behavior's l, n and o values.
 * It also decides from velocity and position whether a released sheet should settle open.
 */
package redact;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCalculator extends SheetOffsetCalculator {
    public final SideSheetBehavior<? extends View> behavior;

    public SideSheetOffsetCalculator(SideSheetBehavior<? extends View> behavior) {
        this.behavior = behavior;
    }

    @Override 
    public final int getLeftMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override 
    public final float getSlideOffset(int left) {
        float minOffset = getMinOffset();
        // Linear map of left between the min and max offsets. With l = 300, n = 0 and o = 0 the
        // range is -300 to 0, so left -150 gives 0.5.
        return (left - minOffset) / (getMaxOffset() - minOffset);
    }

    @Override 
    public final int getMaxOffset() {
        // Clamped so the max offset is never negative.
        return Math.max(0, this.behavior.n + this.behavior.o);
    }

    @Override 
    public final int getMinOffset() {
        return -this.behavior.l - this.behavior.o;
    }

    @Override 
    public final int getInnerMargin() {
        return this.behavior.o;
    }

    @Override 
    public final int getOuterMinusMargin() {
        return -this.behavior.l;
    }

    @Override 
    public final <V extends View> int getOuterEdge(V view) {
        return view.getRight() + this.behavior.o;
    }

    @Override 
    public final int getParentLeft(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override 
    public final int getSettleDirection() {
        return 1;
    }

    @Override 
    public final boolean isSwipeForward(float xVelocity) {
        return xVelocity > 0.0f;
    }

    @Override 
    public final boolean isCloserToHidden(View child) {
        // Compares the right edge with half the offset span. With a span of 300, a sheet whose
        // right edge is below 150 counts as closer to hidden.
        return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }

    @Override 
    public final boolean isFlingFast(float xVelocity, float yVelocity) {
        // Horizontal fling faster than 500 px/s
        return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
    }

    @Override 
    public final boolean shouldSettleOpen(View child, float xVelocity) {
        // Projects the left edge forward by k times the horizontal velocity, and returns true when
        // the result is more than half a pixel from zero in either direction.
        return Math.abs(child.getLeft() + (this.behavior.k * xVelocity)) > 0.5f;
    }

    @Override 
    public final void setLeftMarginIfVisible(ViewGroup.MarginLayoutParams params, int left, int parentRight) {
        // The margin is written only when left is at most m; otherwise params stay unchanged.
        if (left <= this.behavior.m) {
            params.leftMargin = parentRight;
        }
    }
}
