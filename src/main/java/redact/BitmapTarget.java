/*
 * Shows a loaded `Bitmap` in the wrapped image view; any other resource type throws
 * `ClassCastException`.
 */
package redact;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class BitmapTarget extends ImageTarget {

  @Override public final void setResource(Object resource) {
    Bitmap bitmap = (Bitmap) resource;
    ((ImageView) view).setImageBitmap(bitmap);
  }

  public BitmapTarget(AppCompatImageView view) {
    super(view);
  }
}
