package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_bad_device_battery_warning, the dialog that warns of the device's battery
 * optimisation and links to its instructions. DataBindingImpl looks up its button.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
