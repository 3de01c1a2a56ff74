package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/**
 * The date range picker's start date label (kind 16, as in ViewClickListener2): picks the start
 * date.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final int kind;
    public final DateRangePickerView view;

    public PickerClickListener(int kind, DateRangePickerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.showDatePicker(true);
    }
}
