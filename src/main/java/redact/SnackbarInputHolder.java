package redact;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the text input layout whose edit text labels a view (SnackbarAccessibilityDelegate).
 */
public abstract class SnackbarInputHolder {
    public TextInputLayout inputLayout;
}
