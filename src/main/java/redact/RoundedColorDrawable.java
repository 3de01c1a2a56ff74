package redact;

import android.graphics.drawable.ColorDrawable;

/** A colour drawn with rounded corners. */
public final class RoundedColorDrawable extends RoundedDrawable {
    public RoundedColorDrawable(int color) {
        super(new ColorDrawable(color));
    }
}
