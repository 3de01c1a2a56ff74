/*
 * Static pass-throughs to android.view.Gravity: they place a box of a given width and height
 * inside a container, optionally offset, or fit a rectangle into a display, honouring layout
 * direction.
 */
package redact;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityUtils {

    public static void apply(int gravity, int w, int h, Rect container, Rect outRect,
            int layoutDirection) {
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }

    public static void apply(int gravity, int w, int h, Rect container, int xAdj, int yAdj,
            Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
    }

    /**
     * inoutObj is both input and output and is adjusted in place.
     */
    public static void applyDisplay(int gravity, Rect display, Rect inoutObj,
            int layoutDirection) {
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }
}
