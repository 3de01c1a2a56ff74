package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of item_session_log_date, the date row of the logs, as the app's mapper makes it. Nothing is bound by expression. */
public final class ItemSessionLogDateBindingImpl extends ViewDataBinding {
    public ItemSessionLogDateBindingImpl(Object bindingComponent, View root) {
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
