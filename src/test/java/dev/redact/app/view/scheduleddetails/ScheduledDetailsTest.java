package dev.redact.app.view.scheduleddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReactContext;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.timepicker.MaterialTimePicker;

import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.scheduled.ScheduledFragment;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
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

import org.robolectric.shadows.ShadowAlarmManager;

/** The schedule details from the app's start, with schedules stored through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledDetailsTest {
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
        RedactSetup setup = new RedactSetup("setup-" + id, name, AxeMode.DELETE, "auth-" + id, "{}", LocalDateTime.of(2026, 1, 1, 8, 0), true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getSetupDaoApi().insert(setup, c));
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

    /** Opens the stored schedule's details from the scheduled list, and returns its view. */
    private View openDetails(String id) throws Exception {
        open("twitter");
        schedule(id, "twitter");
        RecyclerView list = openScheduled().findViewById(R.id.scheduled_list);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ScheduledDetailsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static String text(View screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    @Test
    public void theDetailsShowTheSchedule() throws Exception {
        View screen = openDetails("s-1");
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        await(() -> "twitter".equals(String.valueOf(toolbar.getTitle())));
        assertEquals(LocalTime.of(6, 30).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)), text(screen, R.id.edit_text));
        assertEquals("2", text(screen, R.id.start_date_input));
        assertEquals("Days", text(screen, R.id.repeat_dropdown));
        assertEquals("twitter (DELETE)", text(screen, R.id.start_label));
        // The next three runs, every two days from the schedule's start at the schedule's time.
        RecyclerView runs = screen.findViewById(R.id.recycler_view);
        await(() -> runs.getChildCount() == 3);
        String first = LocalDateTime.of(2026, 1, 3, 6, 30).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT));
        assertEquals(first, text(runs.getChildAt(0), R.id.occurrence_run_at));
    }

    @Test
    public void anEditIsSavedThroughTheConfirmation() throws Exception {
        View screen = openDetails("s-2");
        await(() -> "2".equals(text(screen, R.id.start_date_input)));
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ((TextView) screen.findViewById(R.id.start_date_input)).setText("3");
        AutoCompleteTextView repeat = screen.findViewById(R.id.repeat_dropdown);
        repeat.getOnItemClickListener().onItemClick(null, null, 1, 1);
        // The time input opens the time picker; its OK takes the picked time.
        screen.findViewById(R.id.edit_text).performClick();
        NavHostFragment details = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        details.getChildFragmentManager().executePendingTransactions();
        MaterialTimePicker picker = (MaterialTimePicker) details.getChildFragmentManager().findFragmentByTag("time_picker");
        picker.setHour(7);
        picker.setMinute(15);
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        await(() -> LocalTime.of(7, 15).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)).equals(text(screen, R.id.edit_text)));
        screen.findViewById(R.id.save_button).performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.schedule_edit_confirmation);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ScheduleEditConfirmationDialog && f.getView() != null));
        View dialog = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleEditConfirmationDialog).findFirst().get().requireView();
        assertEquals("Save the changes to twitter?", text(dialog, R.id.edit_confirm_title));
        dialog.findViewById(R.id.option_toggle).performClick();
        dialog.findViewById(R.id.confirm_button).performClick();
        await(() -> stored("s-2").getCount() == 3 && stored("s-2").getScalar() == ScheduleScalar.MONTHS
                && stored("s-2").getTime().equals(LocalTime.of(7, 15)));
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.scheduled_details);
    }

    @Test
    public void deleteRemovesTheSchedule() throws Exception {
        View screen = openDetails("s-3");
        screen.findViewById(R.id.delete_button).performClick();
        await(() -> stored("s-3") == null);
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.scheduled);
    }
}
