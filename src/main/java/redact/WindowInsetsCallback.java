package redact;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Hands the insets of the given types (a WindowInsetsCompat.Type mask) and the view's first
 * margins to the handler on each insets dispatch.
 */
public final class WindowInsetsCallback implements OnApplyWindowInsetsListener {
    public final RecyclerPaddingHandler handler;
    public final int types;
    public final Margins margins;

    public WindowInsetsCallback(RecyclerPaddingHandler handler, int types, Margins margins) {
        this.handler = handler;
        this.types = types;
        this.margins = margins;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        handler.apply(insets.getInsets(types), margins);
        return insets;
    }
}
