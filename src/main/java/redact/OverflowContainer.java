/*
 * Contract for objects taking padding and reporting an overflow value and inset Rect.
 */
package redact;

import android.graphics.Rect;

public interface OverflowContainer {
    void setPadding(int left, int top, int right, int bottom);

    String getOverflow();

    Rect getOverflowInset();
}
