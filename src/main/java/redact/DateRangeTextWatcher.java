package redact;

import android.text.Editable;
import android.text.TextWatcher;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

import java.util.List;

/**
 * The count of the date range picker's relative start: a count of 1 names its units in the singular
 * ("1 week"), any other in the plural; the chosen unit stays.
 */
public final class DateRangeTextWatcher implements TextWatcher {
    public final DateRangePickerView view;

    public DateRangeTextWatcher(DateRangePickerView view) {
        this.view = view;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean singular = "1".equals(String.valueOf(s));
        List<String> labels = singular ? view.singularUnitAllTimeLabels : view.pluralUnitAllTimeLabels;
        view.binding.startDateUnitInput.setAdapter(singular ? view.singularUnitsAllTimeAdapter : view.pluralUnitsAllTimeAdapter);
        view.binding.startDateUnitInput.setText(labels.get(view.startUnitIndex), false);
    }
}
