/*
 * Abstract base for the radio row: inflate builds the concrete RadioInputViewBinding, which
 * supplies the binding hooks, around the view found by R.id.radio.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.radio.RadioInputView;

/** Binding of item_config_radio, a config form row that holds one RadioInputView (RadioInputViewBinding binds it). */
public abstract class ItemConfigRadioBinding extends ViewDataBinding {
    public final RadioInputView radio;

    protected ItemConfigRadioBinding(Object bindingComponent, View root, RadioInputView radio) {
        super(bindingComponent, root, 0);
        this.radio = radio;
    }

    public static ItemConfigRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_radio, parent, attachToParent);
        // The return type is the base class, so callers reach the view through radio. That field
        // is null if the layout has no such id.
        return new RadioInputViewBinding(null, root, root.findViewById(R.id.radio));
    }
}
