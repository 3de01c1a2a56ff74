/*
 * Pads a view by the system window insets. The bottom inset is added to the bottom padding, the
 * horizontal insets go to start and end by layout direction, and the insets are returned as
 * received.
 */
package redact;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.util.WeakHashMap;

public final class ViewInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        int i = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + i;
        WeakHashMap<View, ViewPropertyAnimatorCompat> states = ViewRegistry.animatorMap;
        // layout direction 1 is right-to-left
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int leftInset = insets.getSystemWindowInsetLeft();
        int rightInset = insets.getSystemWindowInsetRight();
        // In left-to-right layout, start gets the left inset and end gets the right. For example,
        // start 16, end 16 and a right inset of 48 give 16 and 64, and right-to-left swaps them to
        // 64 and 16.
        int start = padding.start += isRtl ? rightInset : leftInset;
        int end = padding.end += !isRtl ? rightInset : leftInset;
        int bottom = padding.bottom;
        ViewCompat.setPaddingRelative(view, start, padding.top, end, bottom);
        return insets;
    }
}
