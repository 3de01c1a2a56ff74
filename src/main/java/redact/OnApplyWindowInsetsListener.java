/*
 * Listener that receives a view with its window insets and returns a WindowInsetsCompat.
 */
package redact;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
