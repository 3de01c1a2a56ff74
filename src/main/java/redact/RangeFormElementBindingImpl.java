/*
 * Data binding for a range form element. Layout views are mapped into a binding array. When the
 * form element is set, or all bindings are invalidated, the next rebind copies the element's title
 * and label into two text views. dirtyFlags holds the pending work under the object's own lock.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

public final class RangeFormElementBindingImpl extends FormElementBinding {
    /**
     * Maps view ids to the fixed slots 3 to 7 of the eight-slot bindings array; slots 0 to 2 are
     * not listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.materialTextView, 3);
        VIEWS_WITH_IDS.put(R.id.start_value, 4);
        VIEWS_WITH_IDS.put(R.id.start_value_text, 5);
        VIEWS_WITH_IDS.put(R.id.end_value, 6);
        VIEWS_WITH_IDS.put(R.id.end_value_text, 7);
    }

    public RangeFormElementBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 8, null, VIEWS_WITH_IDS));
    }

    private RangeFormElementBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], (TextInputEditText) bindings[7], (MaterialTextView) bindings[1],
                (TextInputEditText) bindings[5], (MaterialTextView) bindings[0]);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AxeFormElement element = this.formElement;
        // Bit 1 means the form element changed and bit 2 means invalidateAll ran. Either one, such
        // as the flags value 2 after construction, rewrites both texts, and a null element sets
        // both to null.
        long changed = flags & 3;
        String title;
        String label;
        if (changed == 0 || element == null) {
            title = null;
            label = null;
        } else {
            title = element.getTitle();
            label = element.getLabel();
        }
        if (changed != 0) {
            this.labelView.setText(label);
            this.titleView.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields are bound, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setFormElement(AxeFormElement axeFormElement) {
        this.formElement = axeFormElement;
        synchronized (this) {
            // OR-ing in bit 1 keeps any pending invalidateAll bit, so a single rebind serves both.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
