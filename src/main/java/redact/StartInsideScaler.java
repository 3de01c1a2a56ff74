/*
 * Scale type that shrinks a child to fit but never enlarges it, anchored at the parent's top-left;
 * focus values are ignored.
 */
package redact;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class StartInsideScaler extends ScaleTypes.Base {
    public static final StartInsideScaler INSTANCE = new StartInsideScaler();

    @Override
    public final void computeMatrix(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
        // Example: scaleX 0.5 and scaleY 2 give 0.5; both at 3 give 1, so the child stays at
        // natural size.
        float scale = Math.min(Math.min(scaleX, scaleY), 1.0f);
        float left = parentRect.left;
        float top = parentRect.top;
        matrix.setScale(scale, scale);
        matrix.postTranslate((int) (left + 0.5f), (int) (top + 0.5f));
    }

    @Override
    public final String toString() {
        return "start_inside";
    }
}
