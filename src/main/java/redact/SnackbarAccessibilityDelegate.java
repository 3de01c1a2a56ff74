/*
 * Accessibility delegate that marks a view as labeled by the text field inside the holder's input
 * layout.
 */
package redact;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class SnackbarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final SnackbarInputHolder layout;

    public SnackbarAccessibilityDelegate(SnackbarInputHolder layout) {
        super();
        this.layout = layout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        EditText editText = this.layout.inputLayout.getEditText();
        // The input layout may have no EditText, in which case the node keeps its default info
        // with no label link.
        if (editText != null) {
            info.setLabeledBy(editText);
        }

    }
}
