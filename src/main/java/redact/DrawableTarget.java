/*
 * Shows a loaded `Drawable` in the wrapped image view; a resource of any other type throws
 * `ClassCastException` when set.
 */
package redact;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public final class DrawableTarget extends ImageTarget {

  @Override public final void setResource(Object resource) {
    Drawable drawable = (Drawable) resource;
    ((ImageView) view).setImageDrawable(drawable);
  }

  public DrawableTarget(AppCompatImageView view) {
    super(view);
  }
}
