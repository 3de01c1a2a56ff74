package redact;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The binding adapter that pads a view by the system bars' insets on the sides asked for, on top
 * of the padding it has in its layout.
 */
public final class InsetsAdapters {
    private InsetsAdapters() {
    }

    public static void applyInsets(View view, boolean left, boolean top, boolean right, boolean bottom) {
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(paddingLeft + (left ? insets.left : 0), paddingTop + (top ? insets.top : 0),
                    paddingRight + (right ? insets.right : 0), paddingBottom + (bottom ? insets.bottom : 0));
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
