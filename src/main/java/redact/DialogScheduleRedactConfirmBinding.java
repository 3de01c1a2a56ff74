/*
 * Gives dialog_schedule_redact_confirm typed access to its toggle and its button, both found by id
 * on the root once at construction. Nothing is bound by expression, so invalidation and field
 * changes are ignored.
 */
package redact;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/** Binding of dialog_schedule_redact_confirm: the understanding's toggle and the confirm button, by id. */
public class DialogScheduleRedactConfirmBinding extends ViewDataBinding {
    public static final int classInit = 0;

    public final CompoundButton optionToggle;
    public final MaterialButton actionButton;

    public DialogScheduleRedactConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Typed as CompoundButton, so the layout may use any checkable button, such as a checkbox
        // or a switch, under this id.
        optionToggle = root.findViewById(R.id.option_toggle);
        actionButton = root.findViewById(R.id.action_button);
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
