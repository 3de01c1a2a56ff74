/*
 * Property that reads and writes an ImageView's image matrix.
 */
package redact;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property<ImageView, Matrix> {

    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
		super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public final Matrix get(ImageView object) {
        // get copies into one reused Matrix, so every call returns the same object and a result
        // kept from an earlier call is overwritten by the next get.
        this.matrix.set(object.getImageMatrix());
        return this.matrix;
    }

    @Override
    public final void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
