package redact;

import android.view.View;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/**
 * The date range picker's relative counts: leaving a count field sends the relative range.
 */
public final class DateFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final DateRangePickerView view;

    public DateFocusListener(int kind, DateRangePickerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            view.notifyRelativeChange();
        }
    }
}
