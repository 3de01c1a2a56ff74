package dev.redact.axe.redaction.view.config;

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
import androidx.lifecycle.ViewModelProvider;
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

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

import redact.AppViewModel;

/** The configuration of a redaction from the app's start: a tap on a tile that isn't running. */
@RunWith(RobolectricTestRunner.class)
public class LoadingConfigTest {
    private static final MockWebServer server = new MockWebServer();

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

    @Test
    public void aTapOnATileLoadsTheFormAndOpensItsFirstPage() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The form's pages are not in the tree: an empty fragment stands in for them.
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
        ReactContext js = react.instanceManager().getCurrentReactContext();
        // JS registers an axe whose form has one text field with a default.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "REGISTERED", "{'id':'reddit','enabled':true,'properties':{'id':'reddit',"
                + "'name':'reddit','enabled':true,'showReloadProfileButton':false,'unstable':false,'brandColorHex':'#000000',"
                + "'iconName':'reddit','formSchema':{'elements':[{'type':'text','name':'keywords','default':'cats'}]},"
                + "'loginPage':{'heading':'h','description':'d'},'mainPage':{'heading':'m'},'block':{'title':'t','description':'d'}}}");

        RecyclerView axes = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1
                && "reddit".contentEquals(((TextView) axes.getChildAt(0).findViewById(R.id.axe_tile_name)).getText()));
        axes.getChildAt(0).performClick();

        // Loading seeds the form with its defaults and, once premium is known, opens the first page.
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        assertEquals("reddit", ((Axe) nav.getCurrentBackStackEntry().getArguments().getSerializable("axe")).getId());
        assertFalse(nav.getCurrentBackStackEntry().getArguments().getBoolean("premium"));
        ConfigureAxeViewModel model = new ViewModelProvider(nav.getBackStackEntry(R.id.common_redact_graph))
                .get(ConfigureAxeViewModel.class);
        Map<String, Object> values = model.formValues;
        assertEquals("cats", values.get("keywords"));
        assertEquals("reddit", model.axeLiveData.getValue().getId());
    }
}
