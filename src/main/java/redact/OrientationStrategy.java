package redact;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One axis of a carousel: where its items start and end, how a child is laid out and offset along
 * it, and how the masks of its items are bounded.
 */
public abstract class OrientationStrategy {
    /** 0 is horizontal, 1 vertical. */
    public final int orientation;

    public OrientationStrategy(int orientation) {
        this.orientation = orientation;
    }

    public abstract int getStartBound();

    public abstract int getEndBound();

    public abstract int getStartPadding();

    public abstract int getAvailableLength();

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    public abstract void layoutChild(View child, int leftOrTop, int rightOrBottom);

    public abstract void clipEdgesToBounds(RectF child, RectF carousel, RectF containerWithPadding);

    public abstract void offsetChild(float child, float carousel, Rect container, View containerWithPadding);

    public abstract void adjustBounds(RectF carousel, RectF targetContainerBounds, RectF itemBounds);

    public abstract float getMarginSum(RecyclerView.LayoutParams itemLayoutParams);

    public abstract RectF createMaskRect(float containerWidth, float containerHeight, float maskMin, float maskMax);
}
