/*
 * Empty binding for the category selector page. It tracks no observed fields and keeps no dirty
 * state, so every rebind hook does nothing and the binding holds only the root view handed to the
 * constructor.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of fragment_redact_category_selector, a page of tabs (TabsFragment). Nothing is bound by expression. */
public final class FragmentRedactCategorySelectorBinding extends ViewDataBinding {
    public FragmentRedactCategorySelectorBinding(Object bindingComponent, View root) {
        // The zero means the base class tracks no observable local fields for this layout.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
