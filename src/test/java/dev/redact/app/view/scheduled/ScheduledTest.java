package dev.redact.app.view.scheduled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReactContext;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.scheduler.SchedulerReceiver;
import dev.redact.app.service.scheduler.SchedulerService;
import dev.redact.app.view.MainActivity;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledExecuteStatusEnum;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;
import redact.AppViewModel;
import redact.ScheduledAxeStatusDao;

import org.robolectric.shadows.ShadowAlarmManager;

/** The scheduled screens from the app's start, with schedules stored through the app's DAO. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledTest {
    private static final MockWebServer server = new MockWebServer();

    private MainActivity main;
    private ReactContext js;

    @BeforeClass
    public static void serveABundle() throws Exception {
        byte[] bundle = "globalThis.ipc = true;".getBytes();
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bundle)) {
            sha.append(String.format("%02x", b));
        }
        String version = "{\"version\":1,\"versionName\":\"1.0.0\",\"minCode\":0,\"maxCode\":9,\"androidSha256Checksum\":\"" + sha + "\"}";
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.android.bundle"));
            out.write(bundle);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/version") ? new MockResponse().setBody(version)
                        : new MockResponse().setBody(new Buffer().write(zip.toByteArray()));
            }
        });
        server.start();
        System.setProperty("redact.update_base_url", server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws Exception {
        System.clearProperty("redact.update_base_url");
        server.shutdown();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    private static String axe(String id) {
        return "{'id':'" + id + "','enabled':true,'properties':{'id':'" + id + "','name':'" + id + "','enabled':true,"
                + "'showReloadProfileButton':false,'unstable':false,'brandColorHex':'#000000','iconName':'" + id + "',"
                + "'formSchema':{'elements':[]},'loginPage':{'heading':'h','description':'d'},'mainPage':{'heading':'m'},"
                + "'block':{'title':'t','description':'d'}}}";
    }

    /** Opens the app from its launcher, and registers the services as JS does; returns the dashboard's view. */
    private View open(String... axes) throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Screens whose fragment is not in the tree: an empty fragment stands in for them.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof dev.redact.app.view.dashboard.DashboardFragment);
        java.lang.reflect.Field reactHost = RedactApp.class.getDeclaredField("reactHost");
        reactHost.setAccessible(true);
        AppViewModel react = (AppViewModel) reactHost.get(RuntimeEnvironment.getApplication());
        await(() -> react.instanceManager().getCurrentReactContext() != null);
        js = react.instanceManager().getCurrentReactContext();
        for (String axe : axes) {
            js.callNativeMethod("AxeIPCModule", "sendEvent", "REGISTERED", axe(axe));
        }
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static RedactDatabase database() {
        return ((AppComponent) ((RedactApp) RuntimeEnvironment.getApplication()).generatedComponent()).redactDatabaseProvider.get();
    }

    private static ScheduledAxe schedule(String id, String name) throws Exception {
        ScheduledAxe axe = new ScheduledAxe(id, 2, ScheduleScalar.DAYS, LocalTime.of(6, 30), "setup-" + id, name, 6000,
                LocalDateTime.of(2026, 1, 1, 8, 0), null, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().insert(axe, c));
        return axe;
    }

    private static ScheduledAxe stored(String id) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().getSchedule(id, c));
    }

    /** Taps the bottom navigation's scheduled item and returns the scheduled screen's view. */
    private View openScheduled() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).findViewById(R.id.scheduled).performClick();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ScheduledFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    @Test
    public void scheduledListsTheStoredSchedulesAndSwitchesThem() throws Exception {
        open("twitter");
        schedule("s-1", "twitter");
        View screen = openScheduled();
        RecyclerView list = screen.findViewById(R.id.scheduled_list);
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("twitter", ((TextView) row.findViewById(R.id.scheduled_name)).getText().toString());

        // The filter row lists "All" and the registered axe.
        RecyclerView filters = screen.findViewById(R.id.filter_list);
        await(() -> filters.getChildCount() == 2);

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
        list.getChildAt(0).findViewById(R.id.scheduled_switch).performClick();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(SchedulerReceiver.class.getName(), fired.getComponent().getClassName());
        new SchedulerReceiver().onReceive(app, fired);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SchedulerService.class.getName(), start.getComponent().getClassName());
        assertEquals("s-2", start.getStringExtra("scheduleId"));

        // The service goes to the foreground with its notification; a second run waits in the queue.
        SchedulerService service = Robolectric.buildService(SchedulerService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Scheduled execution", notification.extras.getString(Notification.EXTRA_TITLE));
        service.onStartCommand(new Intent(app, SchedulerService.class).putExtra("scheduleId", "s-3"), 0, 2);
        ScheduledAxeStatusDao statuses = ((AppComponent) ((RedactApp) app).generatedComponent()).configurationRuntimeDatabaseProvider.get().scheduledAxeStatusDao();
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(statuses.observeStatus("s-3"), c)) != null);
        ScheduledAxeStatus status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(statuses.observeStatus("s-3"), c));
        assertEquals(ScheduledExecuteStatusEnum.QUEUED, status.getStatus());
    }

    @Test
    public void aScheduledItemOpensItsDetails() throws Exception {
        open("twitter");
        schedule("s-4", "twitter");
        RecyclerView list = openScheduled().findViewById(R.id.scheduled_list);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.scheduled_details);
        assertEquals("s-4", main.getNavController().getCurrentBackStackEntry().getArguments().getString("scheduledId"));
    }
}
