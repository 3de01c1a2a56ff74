package redact;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * The size that a full-screen host gives its content: the display's size in pixels.
 */
public final class PointProvider {
    private PointProvider() {
    }

    public static Point pointOf(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }
}
