package redact;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawable hierarchy that DrawableStateView extends: its bounds and the drawable at its top,
 * which the view draws.
 */
public interface DrawableCallbacks {
    Rect getBounds();

    Drawable getTopLevelDrawable();
}
