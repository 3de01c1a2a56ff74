/*
 * Turns a press in the picker's quick-range toggle group into a new start date for its labels: all
 * time clears the start, while year and month step back from today. The end passed is null in
 * every case.
 */
package redact;

import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.redact.app.R;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

import java.time.LocalDate;

/**
 * The date range picker's quick ranges: all time, the last year or the last month, up to now.
 */
public final class DateRangeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final DateRangePickerView view;

    public DateRangeToggleListener(DateRangePickerView view) {
        this.view = view;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the button that loses its check, and only the newly checked
        // button picks the range.
        if (!isChecked) {
            return;
        }
        if (checkedId == R.id.btn_all_time) {
            view.updateDateLabels(null, null);
        } else if (checkedId == R.id.btn_year) {
            // Starts come from LocalDate.now() in the device's default zone. An id outside the
            // three leaves the labels as they were.
            view.updateDateLabels(LocalDate.now().minusYears(1L), null);
        } else if (checkedId == R.id.btn_month) {
            view.updateDateLabels(LocalDate.now().minusMonths(1L), null);
        }
    }
}
