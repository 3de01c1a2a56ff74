/*
 * Drives the scheduled list through the app from its start: each test calls the harness's open
 * with twitter, stores a ScheduledAxe straight through the database's DAO, opens the scheduled
 * screen and waits for its one row. The first test checks the row's name, the filter chips and
 * that the row's switch turns on the stored schedule. The second follows that switch into an exact
 * alarm, hands the alarm's intent to SchedulerReceiver and runs the SchedulerService it starts.
 * The third checks that a row tap navigates to the details with the schedule's id.
 */
package dev.redact.app.view.scheduled;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.scheduler.SchedulerReceiver;
import dev.redact.app.service.scheduler.SchedulerService;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;
import redact.ScheduledAxeStatusDao;

import org.robolectric.shadows.ShadowAlarmManager;

/** The scheduled screens from the app's start, with schedules stored through the app's DAO. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledTest extends AppHarness {
    /**
     * Runs once before any test in the class, so all three tests share the one served bundle.
     */
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /**
     * Builds a schedule that repeats every 2 DAYS at 6:30, tied to the setup id "setup-" plus the
     * id, and stores it before returning it. The final false is the stored switch state, which the
     * first test expects to become true after one click.
     */
    private static ScheduledAxe schedule(String id, String name) throws Exception {
        ScheduledAxe axe = new ScheduledAxe(id, 2, ScheduleScalar.DAYS, LocalTime.of(6, 30), "setup-" + id, name, 6000,
                LocalDateTime.of(2026, 1, 1, 8, 0), null, false);
        // runBlocking bridges the suspending insert from Java. The lambda receives the
        // continuation c and passes it as insert's last argument, and the test thread waits until
        // the row is written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().insert(axe, c));
        return axe;
    }

    @Test
    public void scheduledListsTheStoredSchedulesAndSwitchesThem() throws Exception {
        open("twitter");
        schedule("s-1", "twitter");
        View screen = openScheduled();
        RecyclerView list = screen.findViewById(R.id.scheduled_list);
        // Rows are bound asynchronously, so the test polls until exactly one child exists;
        // getChildAt(0) would return null before then.
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("twitter", ((TextView) row.findViewById(R.id.scheduled_name)).getText().toString());

        // The filter row lists "All" and the registered axe.
        RecyclerView filters = screen.findViewById(R.id.filter_list);
        // Two children are expected: the "All" entry plus the one axe that the schedule names.
        await(() -> filters.getChildCount() == 2);

        // One click on the switch is expected to persist the change; the await reads the stored
        // row again until getEnabled is true.
        row.findViewById(R.id.scheduled_switch).performClick();
        await(() -> stored("s-1").getEnabled());
    }

    @Test
    public void aScheduledAlarmStartsTheSchedulerService() throws Exception {
        open("twitter");
        schedule("s-2", "twitter");
        View screen = openScheduled();
        RecyclerView list = screen.findViewById(R.id.scheduled_list);
        await(() -> list.getChildCount() == 1);
        // Switching the schedule on sets its alarm (the user allowed exact alarms); when it fires,
        // the receiver starts the service.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // This click happens after exact alarms are allowed, so enabling the schedule can set its
        // alarm.
        list.getChildAt(0).findViewById(R.id.scheduled_switch).performClick();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The alarm is set asynchronously after the click; peek leaves it in place until it is
        // read on the next line.
        await(() -> alarms.peekNextScheduledAlarm() != null);
        // The alarm's operation is a PendingIntent, and its saved intent is what the system would
        // deliver when the alarm fires.
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SchedulerReceiver.class.getName(), fired.getComponent().getClassName());
        // The test delivers the alarm itself by calling onReceive directly with the fired intent.
        new SchedulerReceiver().onReceive(app, fired);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SchedulerService.class.getName(), start.getComponent().getClassName());
        // The receiver forwards the schedule's id in the "scheduleId" extra, so the service knows
        // which schedule to run.
        assertEquals("s-2", start.getStringExtra("scheduleId"));

        // The service goes to the foreground with its notification; a second run waits in the queue.
        SchedulerService service = Robolectric.buildService(SchedulerService.class, start).create().startCommand(0, 1).get();
        // Idling the main looper runs work the service posted, so its foreground notification
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Scheduled execution", notification.extras.getString(Notification.EXTRA_TITLE));
        // A second start with startId 2 arrives for s-3 while the first run is still in progress.
        // That id was never stored, and the test expects only a queued status record for it.
        service.onStartCommand(new Intent(app, SchedulerService.class).putExtra("scheduleId", "s-3"), 0, 2);
        // The status DAO is reached through the app's generated component and its runtime database
        // provider, rather than through database().
        ScheduledAxeStatusDao statuses = ((AppComponent) ((RedactApp) app).generatedComponent()).configurationRuntimeDatabaseProvider.get().scheduledAxeStatusDao();
        // FlowKt.first suspends until findByName's flow emits; the await repeats this until the
        // emitted status for s-3 is non-null.
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(statuses.findByName("s-3"), c)) != null);
        ScheduledAxeStatus status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(statuses.findByName("s-3"), c));
        // A second start that arrives during a run is recorded as QUEUED rather than run at once.
        assertEquals(ScheduledExecuteStatusEnum.QUEUED, status.getStatus());
    }

    @Test
    public void aScheduledItemOpensItsDetails() throws Exception {
        open("twitter");
        schedule("s-4", "twitter");
        RecyclerView list = openScheduled().findViewById(R.id.scheduled_list);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // A row tap navigates to scheduled_details, and the back stack entry's "scheduledId"
        // argument carries the tapped schedule's id.
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.scheduled_details);
        assertEquals("s-4", main.getNavController().getCurrentBackStackEntry().getArguments().getString("scheduledId"));
    }
}
