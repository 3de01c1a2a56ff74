package redact;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws its child at the child's own size, placed in its bounds by the scale type; a child
 * without a size fills the bounds.
 */
public class ScaleTypeDrawable extends ParentDrawable {
    public ScaleTypes.ScaleType scaleType;
    public Object scaleTypeState;
    public int cachedWidth;
    public int cachedHeight;
    public Matrix drawMatrix = new Matrix();

    public ScaleTypeDrawable(Drawable child) {
        super(child);
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable child = getDrawable();
        if (child == null) {
            return;
        }
        Rect bounds = getBounds();
        int width = child.getIntrinsicWidth();
        int height = child.getIntrinsicHeight();
        if (scaleType == null || width <= 0 || height <= 0) {
            child.setBounds(bounds);
            child.draw(canvas);
            return;
        }
        // A new child, or a sizeless phase that gave the child the whole bounds, is sized again
        // even when its size is the cached one.
        Rect childBounds = child.getBounds();
        if (width != cachedWidth || height != cachedHeight || childBounds.left != 0 || childBounds.top != 0
                || childBounds.right != width || childBounds.bottom != height) {
            cachedWidth = width;
            cachedHeight = height;
            child.setBounds(0, 0, width, height);
        }
        drawMatrix.reset();
        scaleType.getTransform(drawMatrix, bounds, width, height, 0.5f, 0.5f);
        int saveCount = canvas.save();
        canvas.clipRect(bounds);
        canvas.concat(drawMatrix);
        child.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The child keeps its own size; the matrix places it at draw time.
    }
}
