package redact;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/** A slot of the drawee hierarchy that draws its child through a matrix. */
public final class MatrixWrapper extends ParentDrawable implements DrawableSlot {
    public final Matrix matrix;

    public MatrixWrapper(Drawable child, Matrix matrix) {
        super(child);
        this.matrix = matrix;
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
