package redact;

import android.view.View;
import android.widget.AdapterView;

import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;

/**
 * The date range picker's relative end unit (the start's is ItemClickListener's): the unit is
 * stored first, position 0 ("now") takes no count, then the range is sent.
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
        view.endUnitIndex = position;
        DateRangePickerView.setInputEnabled(view.binding.endDateValueInput, view.binding.endDateValueText, position != 0);
        view.notifyRelativeChange();
    }
}
