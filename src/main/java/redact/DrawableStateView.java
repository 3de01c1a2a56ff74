/*
 * Contract for a view that shows a drawable with progress: it adds show, hide, image, progress and
 * crossfade calls to the inherited drawable callbacks.
 */
package redact;

import android.graphics.drawable.Drawable;

public interface DrawableStateView extends DrawableCallbacks {
    void crossfadeTo(Drawable drawable, float progress, boolean animated);

    void hide();

    void setImage(Drawable drawable);

    void setProgress(float progress, boolean animated);

    void show();
}
