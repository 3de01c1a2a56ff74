/*
 * Inflates item_config_text and exposes its TextInputView through textInput. All binding hooks are
 * empty, so nothing is ever pending or rebound, and the caller sets the input's text, hint and
 * listeners on the view directly.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.textinput.TextInputView;

/** Binding of item_config_text, a config form row that holds one TextInputView. Nothing is bound by expression. */
public class ItemConfigTextBinding extends ViewDataBinding {
    public final TextInputView textInput;

    public ItemConfigTextBinding(Object bindingComponent, View root, TextInputView textInput) {
        super(bindingComponent, root, 0);
        this.textInput = textInput;
    }

    public static ItemConfigTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_text, parent, attachToParent);
        // The view is looked up by R.id.text_input; textInput is null if the layout lacks that id.
        // The binding component is null.
        return new ItemConfigTextBinding(null, root, root.findViewById(R.id.text_input));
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
