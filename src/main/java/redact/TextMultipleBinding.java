/*
 * Data binding for a layout with no bound variables. invalidateAll marks it dirty and requests a
 * rebind, while executeBindings only clears the flag and touches no views.
 */
package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.textmultiple.TextMultipleView;

public final class TextMultipleBinding extends ItemConfigTextMultipleBinding {
    public long mDirtyFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that hasPendingBindings reads, so a finished
            // pass reports nothing pending.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public TextMultipleBinding(Object bindingComponent, View view, TextMultipleView textMultipleView) {
        super(bindingComponent, view, textMultipleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
