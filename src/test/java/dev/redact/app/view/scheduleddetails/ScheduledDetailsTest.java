/*
 * Drives the schedule details screen: each test stores a setup and a schedule that uses it,
 * reaches the details by tapping the row in the scheduled list, and waits for the details
 * fragment's view. The first test reads the fields and the list of upcoming runs. The second edits
 * count, repeat unit, time and toggle, saves through the confirmation dialog, then checks the
 * stored row and the new alarm's time. The third deletes the schedule and expects a return to the
 * list. openDetails is the shared path into the screen.
 */
package dev.redact.app.view.scheduleddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.timepicker.MaterialTimePicker;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowAlarmManager;

/** The schedule details from the app's start, with schedules stored through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledDetailsTest extends AppHarness {
    /**
     * Runs once before any test, so every test in the class uses the same served bundle.
     */
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /**
     * Unlike the list test, this first stores a DELETE-mode RedactSetup under "setup-" plus the
     * id, which the schedule then references. The details show that setup as "twitter (DELETE)".
     */
    private static ScheduledAxe schedule(String id, String name) throws Exception {
        RedactSetup setup = new RedactSetup("setup-" + id, name, AxeMode.DELETE, "auth-" + id, "{}", LocalDateTime.of(2026, 1, 1, 8, 0), true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getSetupDaoApi().insert(setup, c));
        ScheduledAxe axe = new ScheduledAxe(id, 2, ScheduleScalar.DAYS, LocalTime.of(6, 30), "setup-" + id, name, 6000,
                LocalDateTime.of(2026, 1, 1, 8, 0), null, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().insert(axe, c));
        return axe;
    }

    /** Opens the stored schedule's details from the scheduled list, and returns its view. */
    private View openDetails(String id) throws Exception {
        open("twitter");
        schedule(id, "twitter");
        RecyclerView list = openScheduled().findViewById(R.id.scheduled_list);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        NavHostFragment host = host();
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ScheduledDetailsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static String text(View screen, int id) {
        // String.valueOf turns the field's CharSequence into a String, so assertEquals compares
        // text rather than objects.
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    @Test
    public void theDetailsShowTheSchedule() throws Exception {
        View screen = openDetails("s-1");
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        await(() -> "twitter".equals(String.valueOf(toolbar.getTitle())));
        // The expected time is formatted with the same localized SHORT style as the screen, so the
        // assertion holds in any locale.
        assertEquals(LocalTime.of(6, 30).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)), text(screen, R.id.edit_text));
        assertEquals("2", text(screen, R.id.start_date_input));
        assertEquals("Days", text(screen, R.id.repeat_dropdown));
        assertEquals("twitter (DELETE)", text(screen, R.id.start_label));
        // The next three runs, every two days from the schedule's start at the schedule's time.
        RecyclerView runs = screen.findViewById(R.id.recycler_view);
        // Exactly three upcoming runs are listed.
        await(() -> runs.getChildCount() == 3);
        // The first run is the stored start plus the two-day interval, at the schedule's 6:30 time
        // rather than the start's 8:00.
        String first = LocalDateTime.of(2026, 1, 3, 6, 30).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT));
        assertEquals(first, text(runs.getChildAt(0), R.id.occurrence_run_at));
    }

    @Test
    public void anEditIsSavedThroughTheConfirmation() throws Exception {
        View screen = openDetails("s-2");
        // The test waits until the loaded count of 2 is shown, so its edits are made after the
        // stored values have filled the fields.
        await(() -> "2".equals(text(screen, R.id.start_date_input)));
        // Exact alarms are allowed so that saving can set the alarm that the end of the test
        // reads.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ((TextView) screen.findViewById(R.id.start_date_input)).setText("3");
        AutoCompleteTextView repeat = screen.findViewById(R.id.repeat_dropdown);
        // Picks dropdown position 1 through the listener directly; the later await expects MONTHS
        // as the stored unit.
        repeat.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // The time input opens the time picker; its OK takes the picked time.
        screen.findViewById(R.id.edit_text).performClick();
        NavHostFragment details = host();
        // The picker is added as a dialog fragment in a pending transaction; without executing it,
        // findFragmentByTag("time_picker") returns null.
        details.getChildFragmentManager().executePendingTransactions();
        MaterialTimePicker picker = (MaterialTimePicker) details.getChildFragmentManager().findFragmentByTag("time_picker");
        picker.setHour(7);
        picker.setMinute(15);
        // Pressing the dialog's OK button hands the picked 7:15 back to the time field, which the
        // next await checks.
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        await(() -> LocalTime.of(7, 15).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).equals(text(screen, R.id.edit_text)));
        ((CompoundButton) screen.findViewById(R.id.toggle)).setChecked(true);
        // Save does not write anything yet; it navigates to the confirmation dialog, and the
        // stored row changes only after confirm.
        screen.findViewById(R.id.save_button).performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.schedule_edit_confirmation);
        NavHostFragment host = host();
        // The dialog fragment can be attached before its view exists, so the test waits for both.
        await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ScheduleEditConfirmationDialog && f.getView() != null));
        View dialog = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleEditConfirmationDialog).findFirst().get().requireView();
        assertEquals("Save the changes to twitter?", text(dialog, R.id.edit_confirm_title));
        dialog.findViewById(R.id.option_toggle).performClick();
        // Taken just before confirming, so the expected alarm window runs from this moment plus
        // three months to the moment after the save plus three months.
        LocalDateTime before = LocalDateTime.now();
        dialog.findViewById(R.id.confirm_button).performClick();
        // All three edits (count 3, MONTHS, 7:15) must reach the stored row. The await polls
        // because confirming saves asynchronously.
        await(() -> stored("s-2").getCount() == 3 && stored("s-2").getScalar() == ScheduleScalar.MONTHS
                && stored("s-2").getTime().equals(LocalTime.of(7, 15)));
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.scheduled_details);
        // The schedule was made long ago and never ran: its alarm is one interval (three months) after the edit.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        long trigger = alarms.peekNextScheduledAlarm().getTriggerAtMs();
        // Local times are converted with the current offset. For example, an edit confirmed at
        // time T with a three-month interval must trigger no earlier than T plus three months.
        assertTrue(trigger >= before.plusMonths(3).toInstant(OffsetDateTime.now().getOffset()).toEpochMilli());
        assertTrue(trigger <= LocalDateTime.now().plusMonths(3).toInstant(OffsetDateTime.now().getOffset()).toEpochMilli());
    }

    @Test
    public void deleteRemovesTheSchedule() throws Exception {
        View screen = openDetails("s-3");
        screen.findViewById(R.id.delete_button).performClick();
        // Delete removes the stored row, then the app returns to the scheduled list.
        await(() -> stored("s-3") == null);
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.scheduled);
    }
}
