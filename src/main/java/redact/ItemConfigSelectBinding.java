/*
 * Inflates item_config_select and exposes its SelectView through select. Every binding hook is
 * empty, so the runtime never finds pending bindings, and options and choices are set on the view
 * by the caller.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.select.SelectView;

/** Binding of item_config_select, a config form row that holds one SelectView. Nothing is bound by expression. */
public class ItemConfigSelectBinding extends ViewDataBinding {
    public final SelectView select;

    public ItemConfigSelectBinding(Object bindingComponent, View root, SelectView select) {
        super(bindingComponent, root, 0);
        this.select = select;
    }

    public static ItemConfigSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_select, parent, attachToParent);
        // The view is looked up by R.id.select, so select is null if the layout lacks that id. No
        // binding component is passed.
        return new ItemConfigSelectBinding(null, root, root.findViewById(R.id.select));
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
