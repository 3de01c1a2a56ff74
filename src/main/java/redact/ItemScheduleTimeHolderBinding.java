package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of item_schedule_time_holder, the schedule's time of day (included in fragment_redact_schedule). Nothing is bound by expression. */
public final class ItemScheduleTimeHolderBinding extends ViewDataBinding {
    public ItemScheduleTimeHolderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
