/*
 * Abstract base for the multi-text row: inflate builds the concrete TextMultipleBinding around the
 * view found by R.id.text_multiple, and that subclass supplies the binding hooks.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.textmultiple.TextMultipleView;

/** Binding of item_config_text_multiple, a config form row that holds one TextMultipleView (TextMultipleBinding binds it). */
public abstract class ItemConfigTextMultipleBinding extends ViewDataBinding {
    public final TextMultipleView textMultiple;

    protected ItemConfigTextMultipleBinding(Object bindingComponent, View root, TextMultipleView textMultiple) {
        super(bindingComponent, root, 0);
        this.textMultiple = textMultiple;
    }

    public static ItemConfigTextMultipleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_text_multiple, parent, attachToParent);
        // Returned as the base type, so callers use the textMultiple field. That field is null if
        // the layout has no such id.
        return new TextMultipleBinding(null, root, root.findViewById(R.id.text_multiple));
    }
}
