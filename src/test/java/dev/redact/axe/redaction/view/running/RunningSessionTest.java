package dev.redact.axe.redaction.view.running;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.service.running.RedactRunningService;
import dev.redact.axe.redaction.view.report.StatsReportDialog;
import dev.redact.axe.redaction.view.running.delete.DeleteFragment;
import dev.redact.axe.redaction.view.running.delete.DeleteViewModel;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.ipc.AxeState;

import java.time.LocalDateTime;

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
        serveBundle(0, 9);
    }

    /** Stores a session of the axe in the mode given, as the start of a redaction does; returns its id. */
    private static String startSession(String axeId, AxeMode mode) throws InterruptedException {
        RedactSetup setup = new RedactSetup("setup-" + axeId, axeId, mode, "me", "{}", LocalDateTime.now(), false);
        RedactSession session = new RedactSession(axeId, setup.getId(), LocalDateTime.now(), null, null, null, false, "s-" + axeId);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSetupDaoApi().insert(setup, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSessionStatsDao().insert(session, cont));
        return session.getId();
    }

    /** Taps the axe's tile once JS has said it runs, and waits for the screen that follows loading_session. */
    private NavController enterSession(View dashboard, String axeId, int destination) throws Exception {
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"" + axeId + "\",\"state\":\"ACTIVE\"}");
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> tile(axes, axeId) != null && ((redact.AxeAdapter) axes.getAdapter()).getCurrentList().stream()
                .anyMatch(item -> item.getState() == dev.redact.ipc.AxeState.ACTIVE));
        tile(axes, axeId).performClick();
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == destination);
        return nav;
    }

    private void userEvent(String axeId, String type, String data) {
        js.callNativeMethod("AxeIPCModule", "sendEvent", "USER_EVENT",
                ("{'id':'" + axeId + "','event':{'type':'" + type + "','data':" + data + "}}").replace('\'', '"'));
    }

    private static String thing(String status) {
        return "'status':'" + status + "','thing':{'id':'post-1','date':1700000000,'content':[{'text':'hello'}],"
                + "'senderDisplayName':'me','pills':[]}";
    }

    @Test
    public void loadingSessionOpensTheRunningDeletionWhichShowsWhatJsReports() throws Exception {
        View dashboard = open("reddit");
        String sessionId = startSession("reddit", AxeMode.DELETE);
        NavController nav = enterSession(dashboard, "reddit", R.id.delete);
        assertEquals(sessionId, nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        View screen = screen().requireView();

        // The things JS shows and the status line it sends appear on the screen as they come.
        userEvent("reddit", "THING_DISPLAY", "{'mode':'DELETE'," + thing("DELETING") + "}");
        userEvent("reddit", "STATUS_LINE", "{'text':'Deleting posts'}");
        RecyclerView things = screen.findViewById(R.id.list);
        TextView status = screen.findViewById(R.id.subtitle);
        await(() -> things.getChildCount() == 1 && "Deleting posts".contentEquals(status.getText()));
        assertEquals("me", ((TextView) things.getChildAt(0).findViewById(R.id.thing_username)).getText().toString());
        userEvent("reddit", "THING_DISPLAY_UPDATE", "{" + thing("DELETED") + "}");
        await(() -> "DELETED".contentEquals(((TextView) things.getChildAt(0).findViewById(R.id.thing_status)).getText()));

        // The stats JS reports show in the sheet: deleted so far of the estimate, and the speed.
        userEvent("reddit", "STATS_REPORT", "{'estimates':{'total':10,'remaining':9,'durationRemaining':90000},'duration':10000,'startTime':1000,"
                + "'seen':{'total':1,'perSecond':0.1,'byType':{}},'deleted':{'total':1,'perSecond':0.1,'byType':{}}}");
        View sheet = screen.findViewById(R.id.fragment_container);
        await(() -> texts(sheet).contains("1/10") && texts(sheet).contains("0.10/s") && texts(sheet).contains("01:30"));
    }

    @Test
    public void theRunningDeletionsPauseResumeAndStopGoToJsOverIpc() throws Exception {
        View dashboard = open("reddit");
        startSession("reddit", AxeMode.DELETE);
        enterSession(dashboard, "reddit", R.id.delete);
        // JS answers each request of the native side, and keeps what it was asked.
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.ExecutorService jsThread = java.util.concurrent.Executors.newSingleThreadExecutor();
        js.addJSEventListener((name, data) -> jsThread.execute(() -> {
            asked.add(name + " " + ((com.facebook.react.bridge.ReadableMap) data).getString("id"));
            js.callNativeMethod("AxeIPCModule", "onEventHandled", ((com.facebook.react.bridge.ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}");
        }));
        // The screen's view model, as its buttons would call it (their binding is not in the tree),
        // in its own scope; each request waits for JS's answer before the next is taken.
        DeleteViewModel model = ((DeleteFragment) screen()).getViewModel();
        for (kotlin.jvm.functions.Function2<Object, Object, Object> choice : java.util.List.<kotlin.jvm.functions.Function2<Object, Object, Object>>of(
                (scope, cont) -> model.pause((kotlin.coroutines.Continuation) cont),
                (scope, cont) -> model.resume((kotlin.coroutines.Continuation) cont),
                (scope, cont) -> model.stop((kotlin.coroutines.Continuation) cont))) {
            kotlinx.coroutines.Job job = redact.ContinuationKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, null, choice, 3);
            await(job::isCompleted);
        }
        assertEquals(java.util.List.of("PAUSE reddit", "RESUME reddit", "STOP reddit"), asked);
        jsThread.shutdown();
    }

    /** Whether the session's only thing is picked for deletion, as stored. */
    private static boolean picked(String sessionId) throws InterruptedException {
        java.util.List<dev.redact.core.data.entity.model.ThingDeleted> things = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> database().getThingDeletedDao2().refresh(sessionId, cont));
        return things.get(0).getSelected();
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
        await(() -> picked(sessionId));
        things.getChildAt(0).performClick();
        await(() -> !picked(sessionId));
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
        await(() -> nav.getCurrentDestination().getId() == R.id.stats_report);
        assertEquals(sessionId, nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        NavHostFragment host = host();
        await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StatsReportDialog && f.getView() != null));
        View report = host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof StatsReportDialog).findFirst().get().requireView();
        await(() -> texts(report).contains("Deletion finished") && texts(report).contains("3") && texts(report).contains("00:30"));
    }

    /** The texts of the visible text views under the view. */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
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
        RedactRunningService service = Robolectric.buildService(RedactRunningService.class, start).create().startCommand(0, 1).get();
        await(() -> shadowOf(service).getLastForegroundNotification() != null && "Deleting posts".equals(
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentText().toString()));
        assertEquals("Redacting reddit", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle().toString());

        // Once the axe has finished and its last report is in, the notification says so and the service stops.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"FINISHED\"}");
        // JS reports the state before the last report; the report links the session only once that state is stored.
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component()
                .configurationRuntimeDatabaseProvider.get().axeStatusLineDao().getState("reddit", c)) == AxeState.FINISHED);
        userEvent("reddit", "STATS_REPORT", "{'estimates':{'total':3,'remaining':0,'durationRemaining':0},'duration':30000,'startTime':1000,"
                + "'seen':{'total':3,'perSecond':0.1,'byType':{}},'deleted':{'total':3,'perSecond':0.1,'byType':{}}}");
        await(() -> shadowOf(service).isStoppedBySelf());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification completed = shadowOf(notifications).getNotification(RedactRunningService.COMPLETED_NOTIFICATION_ID);
        assertEquals("reddit redaction finished", shadowOf(completed).getContentTitle().toString());
        assertEquals("3 things deleted in 00:30", shadowOf(completed).getContentText().toString());
    }
}
