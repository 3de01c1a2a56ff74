package redact;

import android.graphics.drawable.NinePatchDrawable;

/** A nine-patch drawn with rounded corners. */
public final class RoundedNinePatchDrawable extends RoundedDrawable {
    public RoundedNinePatchDrawable(NinePatchDrawable drawable) {
        super(drawable);
    }
}
