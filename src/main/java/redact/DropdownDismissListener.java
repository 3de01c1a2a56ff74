/*
 * When an AutoCompleteTextView dropdown closes, records on the owning delegate that it was
 * dismissed and at what wall-clock millisecond, then unchecks the icon.
 */
package redact;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconDelegate owner;

    public DropdownDismissListener(DropdownIconDelegate owner) {
        this.owner = owner;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public void onDismiss() {
        this.owner.dropdownDismissed = true;
        this.owner.dismissedAt = System.currentTimeMillis();
        this.owner.setIconChecked(false);
    }
}
