/*
 * Value wrapper around a platform DisplayCutout, which may be null. equals and hashCode delegate
 * to the wrapped cutout, so wrappers of equal cutouts compare equal. The nested Api class holds
 * static pass-throughs to DisplayCutout's getters and constructor.
 */
package redact;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/**
 * Wrapper for the {@code DisplayCutout} class.
 */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        else return o != null && DisplayCutoutCompat.class == o.getClass() && java.util.Objects.equals(cutout, ((DisplayCutoutCompat) o).cutout);
    }

    @Override
    public int hashCode() {
        // Returns zero for a null cutout, consistent with equals treating two null cutouts as
        // equal.
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" +
                cutout +
                '}';
    }

    /**
     * Every method except create calls straight into its argument, so passing null throws
     * NullPointerException.
     */
    public static final class Api {
        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        public static DisplayCutout create(Rect safeTargetRect, List<Rect> boundRects) {
            return new DisplayCutout(safeTargetRect, boundRects);
        }
    }
}
