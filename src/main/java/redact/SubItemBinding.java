/*
 * Binds one sub item row: a checkbox and a title. `setPrimaryData` writes the item straight into
 * the views instead of going through dirty flags. A click on the checkbox passes the current item
 * to `viewState`.
 */
package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

/**
 * Binding of item_double_column_selector_sub_item, a sub item of an open item of a tabbed
 * selector's list: its title and whether it is picked; its checkbox tells the actions.
 */
public final class SubItemBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final MaterialTextView titleView;
    public PrimaryData primaryData;
    public DoubleColumnSelectorActions viewState;

    public SubItemBinding(Object bindingComponent, View root) {
        // 0 observable fields, so the base class has no field listeners to register.
        super(bindingComponent, root, 0);
        checkBox = root.findViewById(R.id.check_box);
        titleView = root.findViewById(R.id.title);
        // The listener reads both fields at click time, so `setViewState` and `setPrimaryData`
        // must have been called before the first click, and a rebound row reports its newest item.
        checkBox.setOnClickListener(v -> viewState.onItemChecked(primaryData));
    }

    public void setViewState(DoubleColumnSelectorActions viewState) {
        this.viewState = viewState;
    }

    public void setPrimaryData(PrimaryData primaryData) {
        this.primaryData = primaryData;
        // Writes the views at once, which is why the dirty-flag methods below have nothing to do.
        titleView.setText(primaryData.getName());
        checkBox.setChecked(primaryData.getSelected());
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, since every setter has already written its view.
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
