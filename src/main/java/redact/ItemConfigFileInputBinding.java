/*
 * Inflates item_config_file_input and keeps only its root. With no fields and every binding hook
 * empty, the runtime finds nothing pending, and the caller sets up the row's views directly.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

/** Binding of item_config_file_input, the config form's row for a file element. Nothing is bound by expression. */
public final class ItemConfigFileInputBinding extends ViewDataBinding {
    public ItemConfigFileInputBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ItemConfigFileInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes a null binding component. The view is attached to parent only when attachToParent
        // is true, as LayoutInflater does.
        return new ItemConfigFileInputBinding(null, inflater.inflate(R.layout.item_config_file_input, parent, attachToParent));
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
