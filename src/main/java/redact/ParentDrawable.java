/*
 * Wraps one replaceable child drawable and makes it act as this drawable: drawing, bounds, state,
 * level, alpha and colour filter go down to the child, while the child's invalidate and schedule
 * requests come back up through this drawable's own callback. Every query falls back to an empty
 * result when the child is null, so a parent with no child draws nothing and reports no size.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A drawable that draws its child in its own bounds and hands on its state and callbacks. */
public class ParentDrawable extends Drawable implements DrawableParent, Drawable.Callback {
    public Drawable child;

    public ParentDrawable(Drawable child) {
        setDrawable(child);
    }

    @Override
    public Drawable getDrawable() {
        return child;
    }

    @Override
    public Drawable setDrawable(Drawable drawable) {
        Drawable previous = child;
        if (previous != null) {
            // Detaching the old child stops its later redraw requests from reaching this parent
            // after it has been replaced.
            previous.setCallback(null);
        }
        child = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // Copying bounds, state and level now makes the new child match at once, since the
            // change hooks below only fire on the next change.
            drawable.setBounds(getBounds());
            drawable.setState(getState());
            drawable.setLevel(getLevel());
        }
        invalidateSelf();
        return previous;
    }

    @Override
    public void draw(Canvas canvas) {
        if (child != null) {
            child.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (child != null) {
            child.setBounds(bounds);
        }
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // True only when the child reports a visible change, which tells the framework to redraw;
        // with no child nothing changes.
        return child != null && child.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return child != null && child.setLevel(level);
    }

    @Override
    public boolean isStateful() {
        return child != null && child.isStateful();
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is Drawable's value for having no intrinsic size.
        return child != null ? child.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return child != null ? child.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (child != null) {
            child.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (child != null) {
            child.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return child != null ? child.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
