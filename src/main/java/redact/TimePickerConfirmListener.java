package redact;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import dev.redact.app.view.scheduleddetails.ScheduledDetailsFragment;

import java.time.LocalTime;

/**
 * The time picker's positive button on the schedule details: the picked hour and minute become the
 * schedule's time in its view model. kind 0 is the only one its caller makes.
 */
public final class TimePickerConfirmListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final int kind;
    public final ScheduledDetailsFragment fragment;

    public TimePickerConfirmListener(MaterialTimePicker picker, int kind, ScheduledDetailsFragment fragment) {
        this.picker = picker;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Preconditions.setIfChanged(fragment.getViewModel().timeState, LocalTime.of(picker.getHour(), picker.getMinute()));
    }
}
