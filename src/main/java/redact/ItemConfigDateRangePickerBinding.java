/*
 * Abstract base for the date range row: its inflate builds the concrete DateRangeBinding and
 * exposes the picker through dateRange. The binding hooks are left to that subclass.
 */
package redact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/** Binding of item_config_date_range_picker, a config form row that holds one DateRangePickerView (DateRangeBinding binds it). */
public abstract class ItemConfigDateRangePickerBinding extends ViewDataBinding {
    public final DateRangePickerView dateRange;

    protected ItemConfigDateRangePickerBinding(Object bindingComponent, View root, DateRangePickerView dateRange) {
        super(bindingComponent, root, 0);
        this.dateRange = dateRange;
    }

    public static ItemConfigDateRangePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_config_date_range_picker, parent, attachToParent);
        // The layout's root is the picker itself, so the root is cast instead of searched by id.
        // Any other root type throws ClassCastException.
        return new DateRangeBinding(null, root, (DateRangePickerView) root);
    }
}
