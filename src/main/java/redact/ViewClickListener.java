package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/**
 * The date range picker's buttons: kind 0 picks the end date, any other is the premium lock.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final DateRangePickerView view;
    public final int kind;

    public ViewClickListener(DateRangePickerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            view.showDatePicker(false);
        } else {
            view.onPremiumLockClickCallback.invoke();
        }
    }
}
