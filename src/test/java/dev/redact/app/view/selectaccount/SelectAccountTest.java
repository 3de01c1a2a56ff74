package dev.redact.app.view.selectaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReactContext;

import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.dashboard.DashboardFragment;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;
import redact.AppViewModel;
import redact.AxeAdapter;

/** The account picker, from a tap on a signed-in service's tile on the dashboard, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SelectAccountTest {
    private static final MockWebServer server = new MockWebServer();

    private MainActivity main;
    private NavHostFragment host;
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
                + "'formSchema':{'elements':[{'type':'text','name':'keywords','default':'cats'}]},'loginPage':{'heading':'h','description':'d'},'mainPage':{'heading':'m'},"
                + "'block':{'title':'t','description':'d'}}}";
    }

    /** Opens the app from its launcher, and registers the services as JS does; returns the dashboard's view. */
    private View open(String... axes) throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The redaction screens are not in the build yet: an empty fragment stands in for them.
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
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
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

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.account_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void signIn(String name, String id, boolean active) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository()
                .insert(new AxeAuth("twitter", null, name, null, active, id, 0L), cont));
    }

    /** With two accounts signed in to twitter, taps its tile; returns the picker that opens. */
    private SelectAccountDialog tapTwitter() throws Exception {
        RecyclerView axes = open("twitter").findViewById(R.id.axes_list);
        signIn("me", "a1", true);
        signIn("other", "a2", false);
        await(() -> axes.getChildCount() == 1 && ((TextView) axes.getChildAt(0).findViewById(R.id.axe_tile_name)).getText().toString().equals("twitter")
                && ((AxeAdapter) axes.getAdapter()).getCurrentList().get(0).getConnectedAccountCount() == 2);
        axes.getChildAt(0).performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.select_account
                && host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectAccountDialog));
        return (SelectAccountDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectAccountDialog).findFirst().get();
    }

    @Test
    public void aTapOnASignedInServiceListsItsAccounts() throws Exception {
        RecyclerView accounts = tapTwitter().binding.accountList;
        await(() -> row(accounts, "me") != null && row(accounts, "other") != null);
        assertEquals(2, accounts.getChildCount());
    }

    @Test
    public void pickingAnAccountMakesItActiveAndLoadsTheRedaction() throws Exception {
        RecyclerView accounts = tapTwitter().binding.accountList;
        await(() -> row(accounts, "other") != null);
        row(accounts, "other").performClick();
        NavController nav = main.getNavController();
        // Loading goes on to the form's first page at once: its entry stays below that page.
        await(() -> nav.getCurrentBackStack().getValue().stream().anyMatch(entry -> entry.getDestination().getId() == R.id.loading));
        assertEquals("twitter", ((Axe) nav.getBackStackEntry(R.id.loading).getArguments().getSerializable("axe")).getId());
        AxeAuth active = (AxeAuth) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository().reloadAuth("twitter", cont));
        assertEquals("a2", active.getId());
        assertFalse(host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectAccountDialog));
    }
}
