/*
 * Data-binding class for a radio input item view whose bindings do no work. A single dirty flag
 * marks a pending rebind, executing the bindings only clears it, and the flag is read and written
 * under the instance lock.
 */
package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.radio.RadioInputView;

public final class RadioInputViewBinding extends ItemConfigRadioBinding {
    public long dirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
           this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change triggers a rebind.
        return false;
    }

    public RadioInputViewBinding(Object bindingComponent, View root, RadioInputView radioInput) {
        super(bindingComponent, root, radioInput);
    }
}
