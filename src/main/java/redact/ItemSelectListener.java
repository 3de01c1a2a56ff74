package redact;

import android.view.View;
import android.widget.AdapterView;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/**
 * The date range picker's relative units: kind 0 is the start's unit, any other the end's. The
 * unit is stored first, position 0 ("all time" or "now") takes no count, then the range is sent.
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DateRangePickerView view;

    public ItemSelectListener(int kind, DateRangePickerView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (kind == 0) {
            view.startUnitIndex = position;
            DateRangePickerView.setInputEnabled(view.binding.startDateValueInput, view.binding.startDateValueText, position != 0);
        } else {
            view.endUnitIndex = position;
            DateRangePickerView.setInputEnabled(view.binding.endDateValueInput, view.binding.endDateValueText, position != 0);
        }
        view.notifyRelativeChange();
    }
}
