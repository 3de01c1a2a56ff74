/*
 * Contract for an object whose Drawable icon can be set and read back.
 */
package redact;

import android.graphics.drawable.Drawable;

public interface IconHolder {
    void setIcon(Drawable icon);

    Drawable getIcon();
}
