package redact;

import android.view.View;

/**
 * A target that shows a loaded resource in its view (BitmapTarget, DrawableTarget).
 */
public abstract class ImageTarget {
    public final View view;

    public ImageTarget(View view) {
        this.view = view;
    }

    public abstract void setResource(Object resource);
}
