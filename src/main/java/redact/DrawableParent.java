package redact;

import android.graphics.drawable.Drawable;

/** A drawable that holds one child drawable, which can be swapped. */
public interface DrawableParent {
    Drawable getDrawable();

    /** Puts the new child in place and returns the old one. */
    Drawable setDrawable(Drawable drawable);
}
