package redact;

import android.graphics.Matrix;
import android.graphics.Rect;

/** How a child image is scaled into its parent's bounds. */
public final class ScaleTypes {
    private ScaleTypes() {
    }

    public interface ScaleType {
        Matrix getTransform(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY);
    }

    /**
     * Works out the child's horizontal and vertical scales to fill the parent and hands them to
     * computeMatrix.
     */
    public abstract static class Base implements ScaleType {
        @Override
        public Matrix getTransform(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY) {
            float scaleX = parentRect.width() / (float) childWidth;
            float scaleY = parentRect.height() / (float) childHeight;
            computeMatrix(matrix, parentRect, childWidth, childHeight, focusX, focusY, scaleX, scaleY);
            return matrix;
        }

        public abstract void computeMatrix(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY);
    }

    /** Stretches the child to fill the parent. */
    public static final class DefaultType extends Base {
        public static final DefaultType INSTANCE = new DefaultType();

        @Override
        public void computeMatrix(Matrix matrix, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY, float scaleX, float scaleY) {
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate((int) (parentRect.left + 0.5f), (int) (parentRect.top + 0.5f));
        }

        @Override
        public String toString() {
            return "fit_xy";
        }
    }
}
