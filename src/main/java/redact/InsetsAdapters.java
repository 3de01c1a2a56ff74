package redact;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The binding adapter that pads a view by the system bars' insets on the sides asked for, on top
 * of the padding it has in its layout.
 */
public final class InsetsAdapters {
    private InsetsAdapters() {
    }

    public static void applyInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(view, left, top, right, bottom));
        ViewCompat.requestApplyInsets(view);
    }
}
