/*
 * An orientation strategy that lays out and clips carousel items along the vertical axis of a
 * CarouselLayoutManager. Sizes and padding are read live from the manager on each call, so they
 * follow its current dimensions. Items span horizontally from the left padding to
 * getAvailableLength, while the caller supplies their top and bottom.
 */
package redact;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalCarouselStrategy extends OrientationStrategy {
    public final CarouselLayoutManager manager;

    public VerticalCarouselStrategy(CarouselLayoutManager contextReference) {
        super(1);
        manager = contextReference;
    }

    @Override
    public final int getStartBound() {
        return manager.getHeight();
    }

    @Override
    public final int getEndBound() {
        return manager.getHeight();
    }

    @Override
    public final int getStartPadding() {
        return manager.getPaddingLeft();
    }

    @Override
    public final int getAvailableLength() {
        CarouselLayoutManager manager = this.manager;
        // Example: with width 800 and right padding 40, the available length is 760.
        return manager.getWidth() - manager.getPaddingRight();
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final int getEndOffset() {
        return 0;
    }

    @Override
    public final void layoutChild(View child, int leftOrTop, int rightOrBottom) {
        // The right argument is an absolute coordinate, width minus right padding, not a width;
        // layoutDecoratedWithMargins also applies the child's margins.
        manager.layoutDecoratedWithMargins(child, manager.getPaddingLeft(), leftOrTop, getAvailableLength(), rightOrBottom);
    }

    @Override
    public final void clipEdgesToBounds(RectF child, RectF carousel, RectF containerWithPadding) {
        // When the carousel lies wholly above the padded container, the child's bottom is floored
        // and pulled up one more: 120.4 becomes 119.
        if (carousel.bottom <= containerWithPadding.top) {
            child.bottom = (float) Math.floor(child.bottom) - 1;
        }
        // When the carousel starts at or below the container's bottom, the child's top is ceiled
        // and pushed down one more: 80.2 becomes 82.
        if (carousel.top >= containerWithPadding.bottom) {
            child.top = (float) Math.ceil(child.top) + 1;
        }
    }

    @Override
    public final void offsetChild(float child, float carousel, Rect container, View containerWithPadding) {
        // Moves the view vertically by carousel minus child minus container.top; for example, 50 -
        // (10 + 5) shifts it down 35 pixels.
        containerWithPadding.offsetTopAndBottom((int) (carousel - (child + (float) container.top)));
    }

    @Override
    public final void adjustBounds(RectF carousel, RectF targetContainerBounds, RectF itemBounds) {
        // Push the top edges down where the target container starts above the item's top.
        if (targetContainerBounds.top < itemBounds.top && targetContainerBounds.bottom > itemBounds.top) {
            // Example: target top 20 and item top 30 give an overflow of 10, so both tops move
            // down 10 and the target now starts at 30.
            float overflow = itemBounds.top - targetContainerBounds.top;
            carousel.top = carousel.top + overflow;
            targetContainerBounds.top = targetContainerBounds.top + overflow;
        }
        // Pull the bottom edges up where the target container ends below the item's bottom,
        // never past their own tops.
        if (targetContainerBounds.bottom > itemBounds.bottom && targetContainerBounds.top < itemBounds.bottom) {
            float overflow = targetContainerBounds.bottom - itemBounds.bottom;
            // With target bottom 100, item bottom 90 and carousel bottom 95, the overflow is 10
            // and the carousel bottom becomes max(85, carousel.top).
            carousel.bottom = Math.max(carousel.bottom - overflow, carousel.top);
            targetContainerBounds.bottom = Math.max(targetContainerBounds.bottom - overflow, targetContainerBounds.top);
        }
    }

    @Override
    public final float getMarginSum(RecyclerView.LayoutParams itemLayoutParams) {
        // Only the top and bottom margins count toward an item's size along this axis.
        return itemLayoutParams.topMargin + itemLayoutParams.bottomMargin;
    }

    @Override
    public final RectF createMaskRect(float containerWidth, float containerHeight, float maskMin, float maskMax) {
        // For containerWidth 400, containerHeight 300 and maskMin 50, the mask is left 0, top 50,
        // right 300, bottom 350.
        return new RectF(0, maskMin, containerHeight, containerWidth - maskMin);
    }
}
