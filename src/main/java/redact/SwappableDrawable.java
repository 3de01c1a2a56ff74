package redact;

import android.graphics.drawable.Drawable;

/** Draws whichever drawable was last put in it. */
public final class SwappableDrawable extends ParentDrawable {
    public SwappableDrawable(Drawable drawable) {
        super(drawable);
    }

    public Drawable setCurrent(Drawable drawable) {
        return setDrawable(drawable);
    }
}
