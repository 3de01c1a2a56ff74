/*
 * Runs redaction sessions end to end through the app harness. A session and its setup are stored,
 * and JS is simulated by sending STATE_CHANGE and USER_EVENT messages over the AxeIPCModule native
 * module. The axe's tile is then tapped and the test checks the screen that opens for the
 * session's mode. A listener on JS events records each request native sends and answers it, so
 * button taps can be checked as PAUSE, RESUME, STOP or INSTRUCT requests in order. Other tests
 * cover the stats report after FINISHED, picking things in select-and-delete mode, and the running
 * service's notifications.
 */
package dev.redact.axe.redaction.view.running;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableMap;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.service.running.RedactRunningService;
import dev.redact.axe.redaction.view.options.RedactOptionsFragment;
import dev.redact.axe.redaction.view.report.StatsReportDialog;
import dev.redact.axe.redaction.view.running.preview.PreviewFragment;
import dev.redact.axe.redaction.view.startdialog.StartRedactDialog;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.ipc.AxeState;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A running session from the app's start: the dashboard's tile of a running axe, loading_session,
 * and the session's screen, with the session's state and progress sent as the JS side sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class RunningSessionTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        // One bundle is served per class, and every test in the class relies on it.
        serveBundle(0, 9);
    }

    /** Stores a session of the axe in the mode given, as the start of a redaction does; returns its id. */
    private static String startSession(String axeId, AxeMode mode) throws InterruptedException {
        // Setup and session ids are derived from the axe id: for one axe they are "setup-<axe>"
        // and "s-<axe>". The setup's id is then what the session points at.
        RedactSetup setup = new RedactSetup("setup-" + axeId, axeId, mode, "me", "{}", LocalDateTime.now(), false);
        RedactSession session = new RedactSession(axeId, setup.getId(), LocalDateTime.now(), null, null, null, false, "s-" + axeId);
        // The setup is inserted before the session that refers to it by id.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSetupDaoApi().insert(setup, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSessionStatsDao().insert(session, cont));
        return session.getId();
    }

    /** Taps the axe's tile once JS has said it runs, and waits for the screen that follows loading_session. */
    private NavController enterSession(View dashboard, String axeId, int destination) throws Exception {
        // ACTIVE is sent before the tap, so the tile is treated as a running axe rather than
        // opening the configuration flow.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"" + axeId + "\",\"state\":\"ACTIVE\"}");
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        // Waiting only for the tile to appear is not enough. The adapter's list must already hold
        // an ACTIVE item, or the tap could still be handled as a tap on an idle axe.
        await(() -> tile(axes, axeId) != null && ((redact.AxeAdapter) axes.getAdapter()).getCurrentList().stream()
                .anyMatch(item -> item.getState() == dev.redact.ipc.AxeState.ACTIVE));
        tile(axes, axeId).performClick();
        NavController nav = main.getNavController();
        // The destination depends on the stored session's mode: DELETE leads to R.id.delete and
        // SELECT_AND_DELETE to R.id.select_delete.
        await(() -> nav.getCurrentDestination().getId() == destination);
        return nav;
    }

    private void userEvent(String axeId, String type, String data) {
        // Data is written with single quotes, and every single quote becomes a double quote before
        // sending. {'text':'x'} becomes {"text":"x"}, so event data cannot contain a literal
        // apostrophe.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "USER_EVENT",
                ("{'id':'" + axeId + "','event':{'type':'" + type + "','data':" + data + "}}").replace('\'', '"'));
    }

    /**
     * Returns bare fields without braces, so callers can wrap them alone or after a 'mode' field.
     * Other ids are made with replace("post-1", id).
     */
    private static String thing(String status) {
        return "'status':'" + status + "','thing':{'id':'post-1','date':1700000000,'content':[{'text':'hello'}],"
                + "'senderDisplayName':'me','pills':[{'text':'r/android'}]}";
    }

    @Test
    public void loadingSessionOpensTheRunningDeletionWhichShowsWhatJsReports() throws Exception {
        View dashboard = open("reddit");
        String sessionId = startSession("reddit", AxeMode.DELETE);
        NavController nav = enterSession(dashboard, "reddit", R.id.delete);
        // The session id stored by startSession reaches the running screen as its "sessionId"
        // argument.
        assertEquals(sessionId, nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        View screen = screen().requireView();
        // The axe's name is the screen's title.
        await(() -> "reddit".contentEquals(((Toolbar) screen.findViewById(R.id.toolbar)).getTitle()));

        // The things JS shows and the status line it sends appear on the screen as they come.
        userEvent("reddit", "THING_DISPLAY", "{'mode':'DELETE'," + thing("DELETING") + "}");
        userEvent("reddit", "STATUS_LINE", "{'text':'Deleting posts'}");
        RecyclerView things = screen.findViewById(R.id.list);
        TextView status = screen.findViewById(R.id.subtitle);
        // The list and the subtitle update independently, so both are awaited together.
        await(() -> things.getChildCount() == 1 && "Deleting posts".contentEquals(status.getText()));
        await(() -> texts(things.getChildAt(0)).contains("me"));
        // The update carries the same id, post-1, so it changes the existing row's status to
        // "Deleted" instead of adding a second row.
        userEvent("reddit", "THING_DISPLAY_UPDATE", "{" + thing("DELETED") + "}");
        await(() -> "Deleted".contentEquals(((TextView) things.getChildAt(0).findViewById(R.id.thing_status)).getText()));
        // The thing's header shows its pill too (ReportBindingAdapters, ThingHeaderAdapter).
        await(() -> texts(things.getChildAt(0)).contains("r/android"));

        // The stats JS reports show in the sheet: deleted so far of the estimate, and the speed.
        userEvent("reddit", "STATS_REPORT", "{'estimates':{'total':10,'remaining':9,'durationRemaining':90000},'duration':10000,'startTime':1000,"
                + "'seen':{'total':1,'perSecond':0.1,'byType':{}},'deleted':{'total':1,'perSecond':0.1,'byType':{}}}");
        View sheet = screen.findViewById(R.id.fragment_container);
        // Deleted total 1 of estimated total 10 shows as "1/10", and perSecond 0.1 shows with two
        // decimals as "0.10/s". durationRemaining 90000 gives 90 seconds, which shows as "01:30".
        await(() -> texts(sheet).contains("1/10") && texts(sheet).contains("0.10/s") && texts(sheet).contains("01:30"));
    }

    /**
     * JS answers each request of the native side (a start with session-1), and keeps what it was
     * asked: the name and the axe, and an instruction's type, action and ids.
     */
    private List<String> answerJs() {
        // The list is written from the answering thread and read from the test thread, hence a
        // copy-on-write list.
        List<String> asked = new CopyOnWriteArrayList<>();
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        // Each event is handled on one executor, so entries are recorded and answered in the order
        // events arrive.
        js.addJSEventListener((name, data) -> jsThread.execute(() -> {
            Map<String, Object> event = ((ReadableMap) data).toHashMap();
            Map<?, ?> instruction = (Map<?, ?>) event.get("instruction");
            Map<?, ?> payload = instruction == null ? null : (Map<?, ?>) instruction.get("payload");
            // An entry reads "NAME axeId", followed by " TYPE ACTION ids" when the event carries
            // an instruction with a payload. An example is "INSTRUCT <axe> THING_LIST DELETE
            // [post-1, post-3]".
            asked.add(name + " " + event.get("id") + (instruction == null ? "" : " " + instruction.get("type"))
                    + (payload == null ? "" : " " + payload.get("action") + " " + payload.get("ids")));
            // Only events that carry a nativeUUID wait for a reply, so only those are answered.
            if (event.get("nativeUUID") != null) {
                // A START reply carries session-1, which the dry-run test later expects as the
                // preview's sessionId argument.
                js.callNativeMethod("AxeIPCModule", "onEventHandled", event.get("nativeUUID"),
                        "START".equals(name) ? "{\"ok\":true,\"sessionId\":\"session-1\"}" : "{\"ok\":true}");
            }
        }));
        return asked;
    }

    /** Taps the button until JS has heard what it asks: a tap while a request waits for JS's answer is not sent. */
    private static void tap(View screen, int button, List<String> asked, String heard) throws Exception {
        // The condition is polled repeatedly. It clicks only while the expected entry is missing,
        // so a click dropped during a pending request is retried, and clicking stops once JS has
        // heard it.
        await(() -> {
            if (!asked.contains(heard)) {
                screen.findViewById(button).performClick();
            }
            return asked.contains(heard);
        });
    }

    @Test
    public void theRunningDeletionsPauseContinueAndStopButtonsGoToJsOverIpc() throws Exception {
        View dashboard = open("reddit");
        startSession("reddit", AxeMode.DELETE);
        enterSession(dashboard, "reddit", R.id.delete);
        List<String> asked = answerJs();
        View screen = screen().requireView();
        // Each tap waits until the one before it has been heard and answered.
        tap(screen, R.id.left_button, asked, "PAUSE reddit");
        tap(screen, R.id.right_button, asked, "RESUME reddit");
        tap(screen, R.id.negative_button, asked, "STOP reddit");
        // An exact match shows that none of the retried taps was sent twice.
        assertEquals(List.of("PAUSE reddit", "RESUME reddit", "STOP reddit"), asked);
    }

    @Test
    public void aDryRunFromTheOptionsShowsWhatJsFindsPausesContinuesAndGoesOnToTheDeletion() throws Exception {
        View dashboard = open();
        register(axe("reddit", "reddit", "{'type':'text','name':'keywords','default':'cats'}"));
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository()
                .insert(new AxeAuth("reddit", "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        // The listener is in place before the flow starts, so SETUP and START are answered and
        // their entries recorded.
        List<String> asked = answerJs();
        // A tap on the tile and on the account loads the form; the test goes on to the options.
        pickAccount(axes);
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        Bundle options = new Bundle();
        options.putString("axeId", "reddit");
        nav.navigate(R.id.options, options);
        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null);
        // The first option is the dry run, so the confirmed start leads to the preview screen.
        screen().requireView().findViewById(R.id.option_one_button).performClick();
        await(() -> startDialog(nav) != null);
        // The agree box is checked before confirming, and the confirm button is only tapped after
        // that.
        startDialog(nav).dialogBinding.agreeCheckBox.setChecked(true);
        startDialog(nav).dialogBinding.confirmButton.performClick();
        await(() -> screen() instanceof PreviewFragment && screen().getView() != null);
        // The sessionId comes from the START reply given by answerJs.
        assertEquals("session-1", nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));

        View screen = screen().requireView();
        userEvent("reddit", "THING_DISPLAY", "{'mode':'DRY_RUN'," + thing("DRY_RUN") + "}");
        userEvent("reddit", "STATUS_LINE", "{'text':'Looking for posts'}");
        RecyclerView things = screen.findViewById(R.id.list);
        await(() -> things.getChildCount() == 1 && "Looking for posts".contentEquals(((TextView) screen.findViewById(R.id.subtitle)).getText()));
        // ACTIVE lets the left button pause the run, and PAUSED below lets the right button resume
        // it.
        state("ACTIVE");
        tap(screen, R.id.left_button, asked, "PAUSE reddit");
        state("PAUSED");
        tap(screen, R.id.right_button, asked, "RESUME reddit");

        // Once JS says the dry run has finished, its report opens; back from it, its things go on to a deletion.
        state("FINISHED");
        await(() -> nav.getCurrentDestination().getId() == R.id.stats_report);
        // Going up from the report returns to the preview. Its positive button becomes enabled
        // only after the finished state has reached that screen.
        nav.navigateUp();
        await(() -> nav.getCurrentDestination().getId() == R.id.preview && screen.findViewById(R.id.positive_button).isEnabled());
        screen.findViewById(R.id.positive_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.start_dialog);
        // The run's result starts a new start dialog in DELETE mode, and latestOf shows that a
        // DELETE setup was stored for it.
        assertEquals(AxeMode.DELETE, nav.getCurrentBackStackEntry().getArguments().getSerializable("mode"));
        RedactSetup setup = (RedactSetup) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSetupDaoApi().latestOf("reddit", cont));
        assertEquals(AxeMode.DELETE, setup.getMode());
    }

    @Test
    public void aPausedDryRunContinuesFromTheDashboard() throws Exception {
        View dashboard = open("reddit");
        startSession("reddit", AxeMode.DRY_RUN);
        // PAUSED is sent before the tile is awaited, so the tile's adapter item is PAUSED when the
        // test taps it.
        state("PAUSED");
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> tile(axes, "reddit") != null && ((redact.AxeAdapter) axes.getAdapter()).getCurrentList().stream()
                .anyMatch(item -> item.getState() == AxeState.PAUSED));
        tile(axes, "reddit").performClick();
        // For a paused dry-run session, the tap opens PreviewFragment.
        await(() -> screen() instanceof PreviewFragment && screen().getView() != null);
        // answerJs is attached only after the screen opens, so the list holds just the requests
        // made from this screen.
        List<String> asked = answerJs();
        View screen = screen().requireView();
        tap(screen, R.id.right_button, asked, "RESUME reddit");
        // Once JS runs the axe again, the screen can pause it again.
        state("ACTIVE");
        // The left (pause) button becomes enabled only once JS reports ACTIVE again.
        await(() -> screen.findViewById(R.id.left_button).isEnabled());
    }

    private void state(String state) {
        // The axe id is fixed here, so this helper only suits tests on that one axe.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"" + state + "\"}");
    }

    /** The start dialog once it shows. */
    private StartRedactDialog startDialog(NavController nav) {
        // The dialog fragment's tag is the current back stack entry's id. Null is returned until
        // it is a StartRedactDialog with its binding set, so callers can await it.
        Object dialog = host().getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId());
        return dialog instanceof StartRedactDialog && ((StartRedactDialog) dialog).dialogBinding != null ? (StartRedactDialog) dialog : null;
    }

    /** The thing ids of the session that are picked for deletion, as stored. */
    private static java.util.List<String> picked(String sessionId) throws InterruptedException {
        // Reads the stored picked ids through refresh for the session, blocking until the
        // coroutine returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getThingDeletedDao2().refresh(sessionId, cont));
    }

    @Test
    public void aTapOnAThingOfASelectAndDeleteSessionPicksIt() throws Exception {
        View dashboard = open("reddit");
        String sessionId = startSession("reddit", AxeMode.SELECT_AND_DELETE);
        enterSession(dashboard, "reddit", R.id.select_delete);
        View screen = screen().requireView();
        userEvent("reddit", "THING_DISPLAY", "{'mode':'SELECT_AND_DELETE'," + thing("DELETING") + "}");
        RecyclerView things = screen.findViewById(R.id.list);
        await(() -> things.getChildCount() == 1);

        // Each tap picks the thing, or leaves it again.
        things.getChildAt(0).performClick();
        // The first tap stores post-1 as picked, and the second tap removes it, leaving the list
        // empty.
        await(() -> picked(sessionId).contains("post-1"));
        things.getChildAt(0).performClick();
        await(() -> picked(sessionId).isEmpty());
    }

    @Test
    public void theThingsPickedOfASelectAndDeleteSessionGoToJsForDeletion() throws Exception {
        View dashboard = open("reddit");
        String sessionId = startSession("reddit", AxeMode.SELECT_AND_DELETE);
        enterSession(dashboard, "reddit", R.id.select_delete);
        List<String> asked = answerJs();
        View screen = screen().requireView();
        for (String id : new String[] {"post-1", "post-2", "post-3"}) {
            // Three rows are made by swapping the id in the same thing: post-1, post-2 and post-3.
            userEvent("reddit", "THING_DISPLAY", "{'mode':'SELECT_AND_DELETE'," + thing("DRY_RUN").replace("post-1", id) + "}");
        }
        RecyclerView things = screen.findViewById(R.id.list);
        await(() -> things.getChildCount() == 3);
        things.getChildAt(0).performClick();
        things.getChildAt(2).performClick();
        // Tapping rows 0 and 2 picks two things. The count is awaited because storing them is
        // asynchronous.
        await(() -> picked(sessionId).size() == 2);

        // The two picked go to JS to delete; when JS pauses after them, the axe goes on.
        screen.findViewById(R.id.positive_button).performClick();
        // The expected entry embeds picked(sessionId) in its List.toString form, so the
        // instruction's ids must match the stored picks in the same order.
        await(() -> asked.contains("INSTRUCT reddit THING_LIST DELETE " + picked(sessionId)));
        // After the deletion instruction, PAUSED from JS is met with a RESUME request sent without
        // any tap.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"PAUSED\"}");
        await(() -> asked.contains("RESUME reddit"));
    }

    @Test
    public void aFinishedSessionShowsItsStatsReport() throws Exception {
        View dashboard = open("reddit");
        String sessionId = startSession("reddit", AxeMode.DELETE);
        NavController nav = enterSession(dashboard, "reddit", R.id.delete);
        userEvent("reddit", "STATS_REPORT", "{'estimates':{'total':3,'remaining':0,'durationRemaining':0},'duration':30000,'startTime':1000,"
                + "'seen':{'total':3,'perSecond':0.1,'byType':{}},'deleted':{'total':3,'perSecond':0.1,'byType':{}}}");

        // Once JS says the axe has finished, the session's report opens over the running screen.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"FINISHED\"}");
        // FINISHED opens the report over the running screen, and the report receives the same
        // sessionId.
        await(() -> nav.getCurrentDestination().getId() == R.id.stats_report);
        assertEquals(sessionId, nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        NavHostFragment host = host();
        // The report is a dialog fragment under the nav host, so it is awaited until its view
        // exists.
        await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StatsReportDialog && f.getView() != null));
        View report = host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StatsReportDialog).findFirst().get().requireView();
        // Deleted total 3 appears as "3", and duration 30000 gives 30 seconds, shown as "00:30".
        await(() -> texts(report).contains("Deletion finished") && texts(report).contains("3") && texts(report).contains("00:30"));
    }

    /** The texts of the visible text views under the view. */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Only visible text views are collected, but the children of a hidden view group are still
        // walked. Visibility is checked on each text view, not on its parents.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theRunningServiceShowsTheSessionInItsNotificationUntilItsReport() throws Exception {
        open("reddit");
        String sessionId = startSession("reddit", AxeMode.DELETE);
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"ACTIVE\"}");
        userEvent("reddit", "STATUS_LINE", "{'text':'Deleting posts'}");
        // Started as the start of a redaction starts it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RedactRunningService.class)
                .putExtra("extra_redact_running_session", sessionId).putExtra("extra_redact_running_axe", "reddit");
        // The extras name the session and the axe. Flags 0 and start id 1 are passed to
        // onStartCommand.
        RedactRunningService service = Robolectric.buildService(RedactRunningService.class, start).create().startCommand(0, 1).get();
        // The foreground notification's text follows the last STATUS_LINE, and its title is
        // "Redacting" followed by the axe's name.
        await(() -> shadowOf(service).getLastForegroundNotification() != null && "Deleting posts".equals(
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText().toString()));
        assertEquals("Redacting reddit", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle().toString());

        // Once the axe has finished and its last report is in, the notification says so and the service stops.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"FINISHED\"}");
        // JS reports the state before the last report; the report links the session only once that state is stored.
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component()
                .configurationRuntimeDatabaseProvider.get().axeStatusLineDao().getState("reddit", c)) == AxeState.FINISHED);
        // The STATS_REPORT is sent only after FINISHED is stored, so the report can link to the
        // session.
        userEvent("reddit", "STATS_REPORT", "{'estimates':{'total':3,'remaining':0,'durationRemaining':0},'duration':30000,'startTime':1000,"
                + "'seen':{'total':3,'perSecond':0.1,'byType':{}},'deleted':{'total':3,'perSecond':0.1,'byType':{}}}");
        // The service stops itself once the finished session's report has arrived.
        await(() -> shadowOf(service).isStoppedBySelf());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification completed = shadowOf(notifications).getNotification(RedactRunningService.COMPLETED_NOTIFICATION_ID);
        assertEquals("reddit redaction finished", shadowOf(completed).getContentTitle().toString());
        // The completed notification has its own id. Its text comes from deleted total 3 and
        // duration 30000, giving "3 things deleted in 00:30".
        assertEquals("3 things deleted in 00:30", shadowOf(completed).getContentText().toString());
    }
}
