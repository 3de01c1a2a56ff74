package redact;

import android.text.style.ClickableSpan;
import android.view.View;

import dev.redact.axe.redaction.view.startdialog.StartRedactDialog;

/**
 * The text before the Terms of Service link: a tap on it ticks or unticks the agreement.
 */
public final class TermsSpan extends ClickableSpan {
    public final StartRedactDialog dialog;

    public TermsSpan(StartRedactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.dialogBinding.agreeCheckBox.toggle();
    }
}
