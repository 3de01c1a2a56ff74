/*
 * Keeps the rounding state in fields that each setter changes while marking the shape dirty. draw
 * then rebuilds the clip path and border paint from those fields through updateInternals, but only
 * when they are dirty, so several setter calls in a row cost one rebuild. A bounds change also
 * marks the shape dirty, because the path follows the bounds.
 */
package redact;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

/** Draws its child clipped to a rounded rectangle, inset by the padding, with its border. */
public class RoundedDrawable extends ParentDrawable implements RoundingDrawable {
    /**
     * Setters copy into this array and never keep the caller's, so later changes to the caller's
     * array have no effect until it is set again.
     */
    public final float[] radii = new float[8];
    public int borderColor;
    public float borderWidth;
    public float padding;
    /**
     * Starts true so the first draw builds the path.
     */
    public boolean dirty = true;
    public final Path path = new Path();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedDrawable(Drawable child) {
        super(child);
        // Stroke style draws the border as a line along the path instead of filling the shape.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void reset() {
        Arrays.fill(radii, 0f);
        borderColor = 0;
        borderWidth = 0f;
        padding = 0f;
        dirty = true;
    }

    @Override
    public void setRadii(float[] radii) {
        if (radii == null) {
            Arrays.fill(this.radii, 0f);
        } else {
            // Reads exactly eight values. A shorter array throws, and a longer one has the rest
            // ignored.
            System.arraycopy(radii, 0, this.radii, 0, 8);
        }
        dirty = true;
    }

    @Override
    public void setBorder(int color, float width) {
        borderColor = color;
        borderWidth = width;
        dirty = true;
    }

    @Override
    public void applyFlags() {
        dirty = true;
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
        dirty = true;
    }

    @Override
    public void updateInternals() {
        if (!dirty) {
            return;
        }
        RectF rect = new RectF(getBounds());
        // Example: bounds 0,0,100,100 with padding 4 give a rect of 4,4,96,96, so the corners and
        // border sit 4 px inside the bounds.
        rect.inset(padding, padding);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        dirty = false;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        updateInternals();
        int saveCount = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        // The clip is undone before the border is drawn, because the stroke is centred on the path
        // and its outer half would otherwise be clipped away.
        canvas.restoreToCount(saveCount);
        // Android treats a stroke width of zero as a one-pixel hairline, so this check is what
        // keeps a zero width from drawing any border.
        if (borderWidth > 0) {
            canvas.drawPath(path, borderPaint);
        }
    }
}
