package redact;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The rect and paint that the markdown spans share while drawing on the main thread.
 */
public final class DrawPool {
    public static final Rect RECT = new Rect();
    public static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DrawPool() {
    }
}
