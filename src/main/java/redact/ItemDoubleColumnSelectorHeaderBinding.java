package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

/**
 * Binding of item_double_column_selector_header, an item of a tabbed selector's list: its title
 * and whether it is picked; its checkbox tells the actions, and so does its action icon, which
 * expands the item. enabled marks the item open (the icon turned over).
 */
public final class ItemDoubleColumnSelectorHeaderBinding extends RedactionItemBinding {
    public ItemDoubleColumnSelectorHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.check_box), root.findViewById(R.id.icon),
                root.findViewById(R.id.action_icon), root.findViewById(R.id.title));
        checkBox.setOnClickListener(v -> viewState.onItemChecked(primaryData));
        actionIconView.setOnClickListener(v -> viewState.onItemExpanded(primaryData));
    }

    @Override
    public void setViewState(DoubleColumnSelectorActions viewState) {
        this.viewState = viewState;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        actionIconView.setRotation(enabled ? 180f : 0f);
    }

    @Override
    public void setPrimaryData(PrimaryData primaryData) {
        this.primaryData = primaryData;
        titleView.setText(primaryData.getName());
        checkBox.setChecked(primaryData.getSelected());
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
