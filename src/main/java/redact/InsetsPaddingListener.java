/*
 * An insets listener that InsetsAdapters installs on a view. On each dispatch it sets the view's
 * padding to its padding from construction time plus the system bars' insets, on each side whose
 * flag is set. Sides whose flag is off keep their original padding.
 */
package redact;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the system bars' insets on the sides asked for, on top of the padding it had
 * when the listener was made.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    private final boolean left;
    private final boolean top;
    private final boolean right;
    private final boolean bottom;
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;

    public InsetsPaddingListener(View view, boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The base padding is captured once, before any insets apply. Each dispatch recomputes
        // from it, so repeated dispatches do not add insets onto insets.
        this.paddingLeft = view.getPaddingLeft();
        this.paddingTop = view.getPaddingTop();
        this.paddingRight = view.getPaddingRight();
        this.paddingBottom = view.getPaddingBottom();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // For example, base top padding 16 with a 63 px status bar gives 79. A later dispatch with
        // a 0 px bar goes back to 16.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(paddingLeft + (left ? bars.left : 0), paddingTop + (top ? bars.top : 0),
                paddingRight + (right ? bars.right : 0), paddingBottom + (bottom ? bars.bottom : 0));
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets;
    }
}
