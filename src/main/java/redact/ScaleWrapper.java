package redact;

import android.graphics.drawable.Drawable;

/** A scale type drawable as a slot of the drawee hierarchy. */
public final class ScaleWrapper extends ScaleTypeDrawable implements DrawableSlot {
    public ScaleWrapper(Drawable child, ScaleTypes.ScaleType scaleType) {
        super(child);
        this.scaleType = scaleType;
    }
}
