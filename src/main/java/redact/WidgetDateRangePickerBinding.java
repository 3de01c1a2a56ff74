/*
 * Keeps typed references to the eighteen views of the date range picker layout, found by id when
 * the binding is built. A static table gives each view id a slot index, mapBindings fills an
 * 18-slot array from the view tree, and the private constructor casts each slot into its field.
 * One public constructor starts from a root view. The other starts from the views of a merge and
 * uses their parent as the root. The binding lifecycle methods do nothing, so callers read the
 * fields and drive the views themselves.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.redact.app.R;

/**
 * Binding of widget_date_range_picker, the views of DateRangePickerView, which inflates the layout
 * into itself: its views are found by their ids under the picker. Nothing is bound by expression.
 */
public class WidgetDateRangePickerBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order of this array fixes each id's slot. Slot 0 goes to type_toggle_group because
        // this table reserves no slot for the root, unlike the other widget bindings. The order
        // must match the casts in the private constructor.
        int[] ids = {R.id.type_toggle_group, R.id.date_toggle_group, R.id.btn_all_time, R.id.btn_year, R.id.btn_month,
                R.id.start_date_absolute, R.id.start_date_label, R.id.end_date_absolute, R.id.end_date_label,
                R.id.container_relative_date, R.id.start_date_value_input, R.id.start_date_value_text,
                R.id.start_date_unit_input, R.id.end_date_value_input, R.id.end_date_value_text, R.id.end_date_unit_input,
                R.id.premium_locked_container, R.id.premium_lock_button};
        for (int i = 0; i < ids.length; i++) {
            // Position i becomes the slot. For example, R.id.btn_year at position 3 is written to
            // bindings[3], which the constructor casts to MaterialButton.
            sViewsWithIds.put(ids[i], i);
        }
    }

    public final MaterialButtonToggleGroup typeToggleGroup;
    public final MaterialButtonToggleGroup dateToggleGroup;
    public final MaterialButton btnAllTime;
    public final MaterialButton btnYear;
    public final MaterialButton btnMonth;
    public final View startDateAbsolute;
    public final TextView startDateLabel;
    public final View endDateAbsolute;
    public final TextView endDateLabel;
    public final View containerRelativeDate;
    public final TextInputLayout startDateValueInput;
    public final TextInputEditText startDateValueText;
    public final MaterialAutoCompleteTextView startDateUnitInput;
    public final TextInputLayout endDateValueInput;
    public final TextInputEditText endDateValueText;
    public final MaterialAutoCompleteTextView endDateUnitInput;
    public final View premiumLockedContainer;
    public final MaterialButton premiumLockButton;

    public WidgetDateRangePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 18 must match the table, because slot indexes 0 to 17 are written into an
        // array of this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /** The views of the merge, as the mapper hands them: bound through the widget that holds them. */
    public WidgetDateRangePickerBinding(DataBindingComponent bindingComponent, View[] views) {
        // The first view's parent stands as the root, so the array needs at least one view, and
        // that view must already be attached to the picker.
        this(bindingComponent, (View) views[0].getParent(), mapBindings(bindingComponent, views, 18, null, sViewsWithIds));
    }

    private WidgetDateRangePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange never has a
        // field to report.
        super(bindingComponent, root, 0);
        // If the layout gives one of these ids a different view type, the cast here throws a
        // ClassCastException while the binding is built.
        typeToggleGroup = (MaterialButtonToggleGroup) bindings[0];
        dateToggleGroup = (MaterialButtonToggleGroup) bindings[1];
        btnAllTime = (MaterialButton) bindings[2];
        btnYear = (MaterialButton) bindings[3];
        btnMonth = (MaterialButton) bindings[4];
        startDateAbsolute = (View) bindings[5];
        startDateLabel = (TextView) bindings[6];
        endDateAbsolute = (View) bindings[7];
        endDateLabel = (TextView) bindings[8];
        containerRelativeDate = (View) bindings[9];
        startDateValueInput = (TextInputLayout) bindings[10];
        startDateValueText = (TextInputEditText) bindings[11];
        startDateUnitInput = (MaterialAutoCompleteTextView) bindings[12];
        endDateValueInput = (TextInputLayout) bindings[13];
        endDateValueText = (TextInputEditText) bindings[14];
        endDateUnitInput = (MaterialAutoCompleteTextView) bindings[15];
        premiumLockedContainer = (View) bindings[16];
        premiumLockButton = (MaterialButton) bindings[17];
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * No expression is bound, so nothing is ever dirty, and executePendingBindings has no work to
     * run.
     */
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
