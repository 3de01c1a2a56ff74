/*
 * Forwards each check change of the date range picker's toggle group to
 * DateRangePickerView.onTypeToggleChecked for the held view.
 */
package redact;

import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/**
 * The date range picker's absolute/relative toggle: a checked type shows its controls.
 */
public final class TypeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final DateRangePickerView view;

    public TypeToggleListener(DateRangePickerView view) {
        this.view = view;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Unchecks are forwarded too, with isChecked false. The group itself is not passed on.
        DateRangePickerView.onTypeToggleChecked(view, checkedId, isChecked);
    }
}
