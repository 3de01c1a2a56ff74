package redact;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    /**
     * Receives a view with its insets and returns an insets wrapper, which need not be the one
     * passed in.
     */
    WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
}
