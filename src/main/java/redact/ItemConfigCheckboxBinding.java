/*
 * Inflates item_config_checkbox and hands the root and its CheckboxView to CheckboxItemBinding.
 * Every data binding hook is empty, so the runtime never sees pending work and the caller
 * configures the checkbox itself.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.checkbox.CheckboxView;

/** Binding of item_config_checkbox, a config form row that holds one CheckboxView. Nothing is bound by expression. */
public final class ItemConfigCheckboxBinding extends CheckboxItemBinding {
    public ItemConfigCheckboxBinding(Object bindingComponent, View root, CheckboxView checkbox) {
        super(bindingComponent, root, checkbox);
    }

    public static ItemConfigCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_checkbox, parent, attachToParent);
        // findViewById returns null if the layout has no R.id.checkbox view. The binding component
        // is always null here.
        return new ItemConfigCheckboxBinding(null, root, root.findViewById(R.id.checkbox));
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
