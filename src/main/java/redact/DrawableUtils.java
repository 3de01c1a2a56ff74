package redact;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** The drawable helpers that ImageViewHelper calls. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Works around drawables that older platforms draw wrongly; the platforms that this app runs
     * on need nothing done.
     */
    public static void fix(Drawable drawable) {
    }

    /** The blending mode that a tintMode attribute's value names, else the default given. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
