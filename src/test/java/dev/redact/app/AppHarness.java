package dev.redact.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReactContext;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.redact.app.view.MainActivity;
import dev.redact.app.view.dashboard.DashboardFragment;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.app.view.scheduled.ScheduledFragment;
import dev.redact.app.view.selectaccount.SelectAccountDialog;
import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;
import redact.AppViewModel;

/**
 * What the tests of the real application share: the update server (system property
 * `redact.update_base_url`), the app's start from its launcher to the dashboard, and the bridge on
 * which the tests play JS. A test class extends it and starts the update server in its @BeforeClass.
 */
public abstract class AppHarness {
    private static MockWebServer server;

    protected MainActivity main;
    protected ReactContext js;

    /** Serves a bundle zip and its `version` JSON with its SHA-256, for the app versions from minCode to maxCode. */
    protected static void serveBundle(int minCode, int maxCode) throws Exception {
        byte[] bundle = "globalThis.ipc = true;".getBytes();
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bundle)) {
            sha.append(String.format("%02x", b));
        }
        String version = "{\"version\":1,\"versionName\":\"1.0.0\",\"minCode\":" + minCode + ",\"maxCode\":" + maxCode
                + ",\"androidSha256Checksum\":\"" + sha + "\"}";
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.android.bundle"));
            out.write(bundle);
        }
        startServer(request -> request.getPath().endsWith("/version") ? new MockResponse().setBody(version)
                : new MockResponse().setBody(new Buffer().write(zip.toByteArray())));
    }

    /** An update server that is down (503): the app runs without a new bundle. */
    protected static void serverDown() throws Exception {
        startServer(request -> new MockResponse().setResponseCode(503));
    }

    private static void startServer(java.util.function.Function<RecordedRequest, MockResponse> answer) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer.apply(request);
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

    protected static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    protected static AppComponent component() {
        return (AppComponent) ((RedactApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    protected static RedactDatabase database() {
        return component().redactDatabaseProvider.get();
    }

    /** An axe as JS registers it, named as given, whose form has the elements given. */
    protected static String axe(String id, String name, String elements) {
        return "{'id':'" + id + "','enabled':true,'properties':{'id':'" + id + "','name':'" + name + "','enabled':true,"
                + "'showReloadProfileButton':false,'unstable':false,'brandColorHex':'#000000','iconName':'" + id + "',"
                + "'formSchema':{'elements':[" + elements + "]},'loginPage':{'heading':'h','description':'d'},'mainPage':{'heading':'m'},"
                + "'block':{'title':'t','description':'d'}}}";
    }

    protected static String axe(String id) {
        return axe(id, id, "");
    }

    protected NavHostFragment host() {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The fragment of the destination shown. */
    protected Fragment screen() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the app from its launcher and waits for the dashboard; returns the dashboard's view. */
    protected View openMain() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        await(() -> screen() instanceof DashboardFragment);
        return screen().requireView();
    }

    /** Opens the app, waits for the bridge, and registers the axes as JS does; returns the dashboard's view. */
    protected View open(String... axes) throws Exception {
        openMain();
        java.lang.reflect.Field reactHost = RedactApp.class.getDeclaredField("reactHost");
        reactHost.setAccessible(true);
        AppViewModel react = (AppViewModel) reactHost.get(RuntimeEnvironment.getApplication());
        await(() -> react.instanceManager().getCurrentReactContext() != null);
        js = react.instanceManager().getCurrentReactContext();
        for (String axe : axes) {
            register(axe(axe));
        }
        return screen().requireView();
    }

    /** JS registers the axe. */
    protected void register(String axe) {
        js.callNativeMethod("AxeIPCModule", "sendEvent", "REGISTERED", axe);
    }

    /** The dashboard's tile of the axe named, if the list shows it. */
    protected static View tile(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.axe_tile_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the tile of the only axe, once it counts its signed-in account, and picks the account in the picker. */
    protected void pickAccount(RecyclerView axes) throws Exception {
        await(() -> axes.getChildCount() == 1 && ((redact.AxeAdapter) axes.getAdapter()).getCurrentList().get(0).getConnectedAccountCount() > 0);
        axes.getChildAt(0).performClick();
        await(() -> host().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectAccountDialog && f.getView() != null));
        RecyclerView accounts = ((SelectAccountDialog) host().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectAccountDialog).findFirst().get()).binding.accountList;
        await(() -> accounts.getChildCount() > 0);
        accounts.getChildAt(0).performClick();
    }

    /** Taps the bottom navigation's scheduled item and returns the scheduled screen's view. */
    protected View openScheduled() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).findViewById(R.id.scheduled).performClick();
        await(() -> screen() instanceof ScheduledFragment && screen().getView() != null);
        return screen().requireView();
    }

    /** The schedule stored under the id. */
    protected static ScheduledAxe stored(String id) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> database().getScheduledAxeDao().getSchedule(id, c));
    }
}
