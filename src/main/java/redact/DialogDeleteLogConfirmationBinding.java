/*
 * Looks up the confirmation dialog's two buttons once, from the inflated root, and keeps that root
 * for getRoot.
 */
package redact;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/** Binding of dialog_delete_log_confirmation: its cancel and confirm buttons. */
public final class DialogDeleteLogConfirmationBinding {
    public static final int BINDING_VERSION = 1;

    private final View root;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;

    public DialogDeleteLogConfirmationBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so these fields can be null if the
        // layout does not define them.
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public View getRoot() {
        return root;
    }
}
