/*
 * One item-click listener shared by two screens and chosen by kind: kind 0 sets a schedule
 * fragment's day-or-month unit, any other kind updates a date range picker's start unit and the
 * enabled state of its start value field.
 */
package redact;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel;
import dev.redact.app.view.scheduleddetails.ScheduledDetailsFragment;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;
import dev.redact.core.data.entity.model.ScheduleScalar;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * 0 selects the schedule branch; every other value selects the picker branch, so owner must
     * match.
     */
    public final int kind;
    public final Object owner;

    public ItemClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int i = this.kind;
        Object obj = this.owner;

        switch (i) {
            case 0: {
                final ScheduledDetailsFragment fragment = (ScheduledDetailsFragment) obj;
                Intrinsics.checkNotNullParameter("this$0", fragment);

                ScheduleDetailsViewModel viewModel = fragment.getViewModel();
                // Position 0 maps to DAYS and every other position to MONTHS, e.g. position 1 or 2
                // both give MONTHS.
                ScheduleScalar scalar = (position == 0) ? ScheduleScalar.DAYS : ScheduleScalar.MONTHS;
                Preconditions.setIfChanged(viewModel.scalarState, scalar);
                break;
            }
            default: {
                final DateRangePickerView picker = (DateRangePickerView) obj;
                Intrinsics.checkNotNullParameter("this$0", picker);

                picker.startUnitIndex = position;
                // Example: position 0 disables the start value layout and text, position 1 enables
                // them; notifyRelativeChange runs after startUnitIndex and the inputs are updated.
                boolean startEnabled = position != 0;
                TextInputLayout layout = picker.binding.startDateValueInput;
                Intrinsics.checkNotNullExpressionValue("startDateValueInput", layout);

                TextInputEditText text = picker.binding.startDateValueText;
                Intrinsics.checkNotNullExpressionValue("startDateValueText", text);

                DateRangePickerView.setInputEnabled(layout, text, startEnabled);
                picker.notifyRelativeChange();
                break;
            }
        }
    }

}
