/*
 * Inflates item_config_checkbox_boolean and looks up its title, hint and checkbox by id once, in
 * the constructor. Values arrive only through bindFormElement, which writes the texts straight
 * into the views. Because the binding hooks do nothing, hasPendingBindings is always false and no
 * rebind overwrites those texts. The checkbox's checked state is left to the caller.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.checkbox.MaterialCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

/** Binding of item_config_checkbox_boolean, a yes-or-no row of the config form: the element's title and hint, and its checkbox. Nothing is bound by expression. */
public final class ItemConfigCheckboxBooleanBinding extends ViewDataBinding {
    public final MaterialTextView title;
    public final MaterialTextView hint;
    public final MaterialCheckBox checkbox;

    public ItemConfigCheckboxBooleanBinding(Object bindingComponent, View root) {
        // Declares zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        hint = root.findViewById(R.id.hint);
        checkbox = root.findViewById(R.id.checkbox);
    }

    public static ItemConfigCheckboxBooleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemConfigCheckboxBooleanBinding(null, inflater.inflate(R.layout.item_config_checkbox_boolean, parent, attachToParent));
    }

    /** Shows the element's title and hint. */
    public void bindFormElement(AxeFormElement element) {
        // Sets the texts immediately instead of through executeBindings; a later call with another
        // element replaces them.
        title.setText(element.getTitle());
        hint.setText(element.getHint());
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
