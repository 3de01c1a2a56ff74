/*
 * Inflates item_config_range and exposes its RangeView through range. Every binding hook is empty,
 * so hasPendingBindings is always false and nothing is rebound; the caller configures the range
 * view directly.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.range.RangeView;

/** Binding of item_config_range, a config form row that holds one RangeView. Nothing is bound by expression. */
public class ItemConfigRangeBinding extends ViewDataBinding {
    public final RangeView range;

    public ItemConfigRangeBinding(Object bindingComponent, View root, RangeView range) {
        super(bindingComponent, root, 0);
        this.range = range;
    }

    public static ItemConfigRangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_range, parent, attachToParent);
        // The view is looked up by R.id.range, so range is null if the inflated layout lacks that
        // id. The binding component is null.
        return new ItemConfigRangeBinding(null, root, root.findViewById(R.id.range));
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
