/*
 * Binding that copies a form element's hint, label and title into three text views. It hides the
 * hint's view when there is no hint. Binding an element or invalidating sets a dirty bit and
 * requests a rebind. executeBindings() later takes and clears those bits under the object's lock
 * before it touches any view. labelView shows the hint, hintView shows the label and valueView
 * shows the title.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.dto.AxeFormElement;

public final class AxeFormElementBinding3 extends AxeFormElementBinding2 {
    /**
     * Bit 1 is set when a form element is bound and bit 2 by invalidateAll(). executeBindings() clears every bit and rebinds
     * only if bit 1 or 2 was set.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of ORing it in, so it replaces any pending bit 1. Both bits
            // lead to the same full rebind, so nothing is lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    public AxeFormElementBinding3(DataBindingComponent bindingComponent, View[] viewArr) {
        // The four mapped slots, indices 0 to 3, are cast to the container and the three text
        // views in the private constructor.
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 4, null, null));
    }

    private AxeFormElementBinding3(DataBindingComponent bindingComponent, View[] viewArr, Object[] bindings) {
        super(bindingComponent, viewArr[0], (LinearLayoutCompat) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(viewArr);
        // invalidateAll() overwrites the initial -1 with 2 and asks for a rebind. The first pass therefore binds the
        // views even before any form element is set.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A bindFormElement() call that
            // arrives while views are being set then leaves its bit for the next pass instead of
            // having it wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AxeFormElement axeFormElement = this.formElement;
        boolean z = false;
        String hint = null;
        String title = null;
        String label = null;
        // Mask 3 covers both bits. A null form element leaves all three strings null, which clears
        // the texts and sets labelView to GONE.
        if ((j & 3) != 0) {
            if (axeFormElement != null) {
                hint = axeFormElement.getHint();
                title = axeFormElement.getTitle();
                label = axeFormElement.getLabel();
            }
            if (hint != null) {
                z = true;
            }
        }
        if ((j & 3) != 0) {
            this.labelView.setText(hint);
            this.labelView.setVisibility(z ? View.VISIBLE : View.GONE);
            this.hintView.setText(label);
            this.valueView.setText(title);
        }
    }

    @Override
    public final void bindFormElement(AxeFormElement axeFormElement) {
        this.formElement = axeFormElement;
        synchronized (this) {
            // OR keeps a pending invalidate bit (2) alongside the new bit 1.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
