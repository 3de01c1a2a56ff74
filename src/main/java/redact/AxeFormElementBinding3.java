package redact;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.dto.AxeFormElement;

public final class AxeFormElementBinding3 extends AxeFormElementBinding2 {
    /**
     * Bit 1 is set when a form element is bound and bit 2 by g(). c() clears every bit and rebinds
     * only if bit 1 or 2 was set.
     */
    public long dirtyFlags;

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        m();
    }

    @Override
    public final boolean k(int localId, int fieldId, Object object) {
        return false;
    }

    public AxeFormElementBinding3(bc bindingComponent, View[] viewArr) {
        this(bindingComponent, viewArr, ViewDataBinding.j(bindingComponent, viewArr, 4, null));
    }

    private AxeFormElementBinding3(bc bindingComponent, View[] viewArr, Object[] bindings) {
        super(bindingComponent, viewArr[0], (LinearLayoutCompat) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        this.valueView.setTag(null);
        p(viewArr);
        // g() overwrites the initial -1 with 2 and calls m(). The first c() therefore binds the
        // views even before any form element is set.
        g();
    }

    @Override
    public final void c() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Flags are read and cleared under the lock. A change made while binding sets them
            // again for the next pass.
            this.dirtyFlags = 0L;
        }
        AxeFormElement axeFormElement = this.formElement;
        boolean z = false;
        String hint = null;
        String title = null;
        String label = null;
        if ((j & 3) != 0) {
            // With a null element all three texts become null and labelView is hidden.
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
            gw3.a(this.labelView, hint);
            ViewUtils.setVisible(this.labelView, z);
            gw3.a(this.hintView, label);
            gw3.a(this.valueView, title);
        }
    }

    @Override
    public final void bindFormElement(AxeFormElement axeFormElement) {
        this.formElement = axeFormElement;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(8);
        m();
    }
}
