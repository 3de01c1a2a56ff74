package redact;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/**
 * Draws its child whole and covers what lies outside the rounded corners with the overlay colour,
 * as rounding over a plain background does.
 */
public final class OverlayColorDrawable extends RoundedDrawable {
    public int overlayColor;
    public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayColorDrawable(Drawable child) {
        super(child);
    }

    @Override
    public void draw(Canvas canvas) {
        updateInternals();
        Drawable child = getDrawable();
        if (child != null) {
            child.draw(canvas);
        }
        Path outside = new Path(path);
        outside.setFillType(Path.FillType.INVERSE_WINDING);
        overlayPaint.setColor(overlayColor);
        int saveCount = canvas.save();
        canvas.clipRect(getBounds());
        canvas.drawPath(outside, overlayPaint);
        canvas.restoreToCount(saveCount);
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint);
        }
    }
}
