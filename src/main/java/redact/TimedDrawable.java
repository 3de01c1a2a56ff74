/*
 * Draws an image's load time as text such as "250 ms", white and 32 pixels high, at the top-left
 * of its bounds. ImageLoadListener sets loadTime. The alpha and colour filter are applied to the
 * same paint.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The holder that ImageLoadListener gives an image's load time: it draws the time in
 * milliseconds in its top-left corner.
 */
public class TimedDrawable extends Drawable implements Marker {
    public long loadTime;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimedDrawable() {
        paint.setColor(Color.WHITE);
        paint.setTextSize(32f);
    }

    @Override
    public void draw(Canvas canvas) {
        // The ascent is negative, so top minus ascent puts the baseline low enough for the text to
        // start at the top edge. For example, top 0 with ascent -30 gives baseline 30.
        canvas.drawText(loadTime + " ms", getBounds().left, getBounds().top - paint.ascent(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the text pixels are painted, so the rest of the bounds stays see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
