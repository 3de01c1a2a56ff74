/*
 * Drives the app from the dashboard to the schedule screen of a signed-in axe's options, confirms
 * a schedule, and checks both outcomes. With exact alarms allowed, the schedule is stored and its
 * alarm's intent goes through SchedulerReceiver into SchedulerService. The service sends SETUP and
 * START to JS and records a run row and a last-run time. Without exact alarms, the permission
 * screen opens the system setting and nothing is stored. openSchedule is the shared path, and the
 * JS listener it adds keeps answering on jsThread for the rest of the test while heard collects
 * each event name.
 */
package dev.redact.axe.redaction.view.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.jstasks.HeadlessJsTaskContext;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.scheduler.SchedulerReceiver;
import dev.redact.app.service.scheduler.SchedulerService;
import dev.redact.app.view.dashboard.DashboardFragment;
import dev.redact.axe.redaction.view.options.RedactOptionsFragment;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A schedule from the options of a redaction, from the app's start, and its run when its alarm fires. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends AppHarness {
    /**
     * Event names JS receives, in order; a copy-on-write list so the test thread can read and
     * clear it while the listener adds to it.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * The single thread on which the JS side answers, so each answer is posted after the listener
     * call returns; shut down after each test.
     */
    private final ExecutorService jsThread = Executors.newSingleThreadExecutor();

    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    @After
    public void stopJs() {
        jsThread.shutdown();
    }

    /** From the options of a signed-in axe, whose setups and starts JS accepts, the schedule screen of the delete mode. */
    private NavController openSchedule() throws Exception {
        // open() gives the dashboard; the registered axe has one text field in its form, so the
        // list waits for exactly one tile.
        View dashboard = open();
        register(axe("reddit", "reddit", "{'type':'text','name':'keywords','default':'cats'}"));
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        // An auth row for the axe makes it signed in before its tile is tapped; runBlocking waits
        // for the suspend insert to finish.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database()
                .getAxeAuthRepository().insert(new AxeAuth("reddit", "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        js.addJSEventListener((name, data) -> {
            heard.add(name);
            // SETUP gets a bare ok and START gets ok with session-1, the id later found on the
            // stored run; any other event gets no answer.
            String answer = "SETUP".equals(name) ? "{\"ok\":true}" : "START".equals(name) ? "{\"ok\":true,\"sessionId\":\"session-1\"}" : null;
            if (answer != null) {
                // The answer goes back through onEventHandled with the request's nativeUUID, which
                // pairs it with the waiting request.
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled", ((ReadableMap) data).getString("nativeUUID"), answer));
            }
        });
        pickAccount(axes);
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        Bundle args = new Bundle();
        args.putString("axeId", "reddit");
        // The options screen is reached by navigating with the axe id rather than through the
        // form.
        nav.navigate(R.id.options, args);
        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null);
        // The third action of the options screen leads to the schedule screen.
        screen().requireView().findViewById(R.id.action_three_button).performClick();
        await(() -> screen() instanceof ScheduleFragment && screen().getView() != null);
        View schedule = screen().requireView();
        ((TextView) schedule.findViewById(R.id.interval_input)).setText("2");
        ((TextView) schedule.findViewById(R.id.tag_input)).setText("weekly");
        // The next three runs show, every two days.
        await(() -> ((RecyclerView) schedule.findViewById(R.id.next_runs)).getChildCount() == 3);
        // The wait also needs shown() with a view, since the fragment attaches after the
        // destination changes.
        schedule.findViewById(R.id.confirm_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.schedule_confirmation && shown() != null && shown().getView() != null);
        return nav;
    }

    private Fragment shown() {
        // Fragments in the nav host are tagged with their back stack entry's id, so this finds the
        // current entry's fragment, or null until it is attached.
        return host().getChildFragmentManager().findFragmentByTag(main.getNavController().getCurrentBackStackEntry().getId());
    }

    @Test
    public void aConfirmedScheduleIsStoredWithItsAlarmWhichRunsIt() throws Exception {
        // With exact alarms allowed, confirming stores the schedule instead of opening the
        // permission screen of the other test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        NavController nav = openSchedule();
        View confirmation = shown().requireView();
        ((android.widget.CompoundButton) confirmation.findViewById(R.id.option_toggle)).setChecked(true);
        confirmation.findViewById(R.id.action_button).performClick();
        await(() -> screen() instanceof DashboardFragment);
        List<ScheduledAxe> schedules = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().getAllSchedules(c));
        // One schedule, whose name comes from the tag input and whose count is the interval 2
        // typed on the schedule screen.
        assertEquals(1, schedules.size());
        ScheduledAxe stored = schedules.get(0);
        assertEquals("weekly", stored.getName());
        assertEquals(2, stored.getCount());
        assertTrue(stored.getEnabled());

        // Its alarm fires: the receiver starts the service, which sets the axe up from the stored setup and starts it.
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The earliest scheduled alarm's pending intent is the intent the receiver is handed.
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        new SchedulerReceiver().onReceive(app, fired);
        // The scheduled run waits for the bundle's IPC worker, the context's first headless task, to resolve.
        HeadlessJsTaskContext.getInstance(js).finishTask(1);
        // Events from before the alarm are dropped, so the assertion covers only this run.
        heard.clear();
        // Robolectric records the service start without running it, so the service is built from
        // that intent and given start id 1 by hand.
        SchedulerService service = Robolectric.buildService(SchedulerService.class, shadowOf(main.getApplication()).getNextStartedService())
                .create().startCommand(0, 1).get();
        await(() -> shadowOf(service).isStoppedBySelf());
        // Other events may come too; only SETUP and then START, in that order, must appear.
        assertEquals(List.of("SETUP", "START"), heard.stream().filter(n -> n.equals("SETUP") || n.equals("START")).toList());
        // The run row ties the schedule's id to the session id that START answered with.
        try (Cursor run = database().getOpenHelper().getReadableDatabase().query("SELECT scheduleId, sessionId FROM ScheduledAxeRun")) {
            assertTrue(run.moveToFirst());
            assertEquals(stored.getId(), run.getString(0));
            assertEquals("session-1", run.getString(1));
        }
        // Reading the schedule again shows that the run stamped its last run time.
        assertNotNull(stored(stored.getId()).getLastRanAt());
        // The next run's alarm is set; when it comes after the service's queue has drained, it runs too.
        Intent next = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        heard.clear();
        // The next alarm's intent goes to the same service with start id 2; only START is awaited.
        service.onStartCommand(next, 0, 2);
        await(() -> heard.contains("START"));
    }

    @Test
    public void withoutExactAlarmsThePermissionDialogOpensTheSetting() throws Exception {
        // Without exact alarms, confirming leads to the permission screen.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        NavController nav = openSchedule();
        View confirmation = shown().requireView();
        ((android.widget.CompoundButton) confirmation.findViewById(R.id.option_toggle)).setChecked(true);
        confirmation.findViewById(R.id.action_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.schedule_permission && shown() != null && shown().getView() != null);
        shown().requireView().findViewById(R.id.permission_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.schedule_confirmation);
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // The permission button starts the system's exact-alarm request for a result, after
        // returning to the confirmation.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        List<ScheduledAxe> schedules = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().getAllSchedules(c));
        // Nothing is stored while the permission is missing.
        assertTrue(schedules.isEmpty());
    }
}
