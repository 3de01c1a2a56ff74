/*
 * Reacts to clicks on the scheduled-details screen by reading live values from the fragment's view
 * model and from its navigation args. A time-picker click seeds the picker from the selected time
 * and registers TimePickerConfirmListener for confirmation. An edit click gathers every form field
 * into ScheduleEditDirections. Any other click hands the view model and scheduled id to
 * ScheduleDeleteCoroutine in the view model's coroutine scope.
 */
package redact;

import android.text.format.DateFormat;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel;
import dev.redact.app.view.scheduleddetails.ScheduledDetailsFragment;
import dev.redact.core.data.entity.model.ScheduleScalar;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

/**
 * One listener type serves several buttons. caseId picks the action: 0 opens the time picker, 1
 * navigates to the edit screen, and any other value launches ScheduleDeleteCoroutine for the
 * current scheduled id.
 */
public final class ScheduledDetailsClickListener implements View.OnClickListener {
   /**
    * Fixed per instance; it selects the branch taken in onClick.
    */
   public final int caseId;
   public final ScheduledDetailsFragment fragment;

   public ScheduledDetailsClickListener(ScheduledDetailsFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int caseId = this.caseId;
      ScheduledDetailsFragment fragment = this.fragment;
      switch (caseId) {
         case 0: {
            // Open a time picker preset to the currently selected time
            LocalTime time = (LocalTime) fragment.getViewModel().timeLive.getValue();
            // With no time selected yet, the picker opens at 00:00.
            if (time == null) {
               time = LocalTime.MIDNIGHT;
            }
            // In MaterialTimePicker, format 1 is the 24-hour clock and 0 is the 12-hour clock; the
            // choice follows the device setting.
            int timeFormat = DateFormat.is24HourFormat(fragment.requireContext()) ? 1 : 0;
            MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder();
            builder.setTimeFormat(timeFormat);
            builder.setHour(time.getHour());
            builder.setMinute(time.getMinute());
            builder.setTheme(ThemeColors.resolveTheme(fragment.requireContext()));
            MaterialTimePicker picker = builder.build();
            // Registered only for the positive button, so cancelling or dismissing the picker does
            // not invoke it.
            TimePickerConfirmListener listener = new TimePickerConfirmListener(picker, 0, fragment);
            picker.addOnPositiveButtonClickListener(listener);
            // The tag names the dialog in the parent fragment manager.
            picker.show(fragment.getParentFragmentManager(), "time_picker");
            return;
         }
         case 1: {
            // Navigate on only when every field of the schedule is filled in
            String intervalText = fragment.getViewModel().countText.getValue();
            // Any missing value silently ends the click; a count text such as "abc" makes
            // toIntOrNull return null, and nothing happens.
            if (intervalText != null) {
               Integer interval = StringsKt.toIntOrNull(intervalText);
               if (interval != null) {
                  int intervalValue = interval;
                  ScheduleScalar scalar = (ScheduleScalar) fragment.getViewModel().scalarLive.getValue();
                  if (scalar != null) {
                     LocalTime time = (LocalTime) fragment.getViewModel().timeLive.getValue();
                     if (time != null) {
                        String name = fragment.getViewModel().nameText.getValue();
                        if (name != null) {
                           Boolean enabled = fragment.getViewModel().enabledState.getValue();
                           if (enabled != null) {
                              boolean enabledValue = enabled;
                              // Pins the picked time to today's date in the system time zone, so
                              // 08:30 becomes the epoch second of 08:30 local time today.
                              long epochSecond = time.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toEpochSecond();
                              String scheduledId = ((ScheduledDetailsArgs) fragment.args$delegate.getValue()).getScheduledId();
                              ScheduleEditDirections directions = new ScheduleEditDirections(intervalValue, scalar, epochSecond, name, enabledValue, scheduledId);
                              NavHostFragment.findNavController(fragment).navigate(directions);
                           }
                        }
                     }
                  }
               }
            }
            return;
         }
         default: {
            ScheduleDetailsViewModel model = fragment.getViewModel();
            String scheduledId = ((ScheduledDetailsArgs) fragment.args$delegate.getValue()).getScheduledId();
            // Launched in viewModelScope, so the delete is tied to the view model's lifetime
            // rather than the fragment's view. The model and id are captured before the launch.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ScheduleDeleteCoroutine(model, scheduledId).invoke((Continuation) cont));
            return;
         }
      }
   }
}
