package redact;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A markdown image's drawable: it draws its loaded result, sized to the text's width once the
 * span has told it that width.
 */
public class Drawable2 extends Drawable {
    public Drawable result;
    public int canvasWidth;
    public float textSize;
    public boolean waitingForSize = true;

    public boolean hasResult() {
        return result != null;
    }

    /** Gives the result its own size, scaled down to the canvas width where it is wider. */
    public void updateBounds() {
        if (result == null) {
            return;
        }
        waitingForSize = false;
        int width = result.getIntrinsicWidth();
        int height = result.getIntrinsicHeight();
        if (canvasWidth > 0 && width > canvasWidth) {
            height = (int) ((long) height * canvasWidth / width);
            width = canvasWidth;
        }
        Rect bounds = new Rect(0, 0, Math.max(width, 0), Math.max(height, 0));
        result.setBounds(bounds);
        setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (result != null) {
            result.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return result != null ? result.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
