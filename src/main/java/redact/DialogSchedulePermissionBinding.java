/*
 * Gives the dialog_schedule_permission layout typed access to its one button, found once by id
 * when the binding is built. With no variables or expressions, the binding's refresh methods have
 * no work to do.
 */
package redact;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/** Binding of dialog_schedule_permission: the button that asks for exact alarms, by id. */
public class DialogSchedulePermissionBinding extends ViewDataBinding {
    public final MaterialButton permissionButton;

    public DialogSchedulePermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with this id, and the field then
        // stays null.
        permissionButton = root.findViewById(R.id.permission_button);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
