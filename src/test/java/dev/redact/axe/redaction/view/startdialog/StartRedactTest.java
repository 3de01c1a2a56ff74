package dev.redact.axe.redaction.view.startdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.dashboard.DashboardFragment;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.axe.redaction.view.options.RedactOptionsFragment;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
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

/** The start of a redaction from the app's start: the start dialog asks JS to start, and the session is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartRedactTest {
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
    public void theStartDialogStartsTheRedactionAndStoresItsSession() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The form's pages and the running screens are not in the build: an empty dialog stands in for them.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new DialogFragment();
                }
            }
        });
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
        RedactApp app = (RedactApp) RuntimeEnvironment.getApplication();
        java.lang.reflect.Field reactHost = RedactApp.class.getDeclaredField("reactHost");
        reactHost.setAccessible(true);
        AppViewModel react = (AppViewModel) reactHost.get(app);
        await(() -> react.instanceManager().getCurrentReactContext() != null);
        ReactContext js = react.instanceManager().getCurrentReactContext();
        js.callNativeMethod("AxeIPCModule", "sendEvent", "REGISTERED", "{'id':'reddit','enabled':true,'properties':{'id':'reddit',"
                + "'name':'reddit','enabled':true,'showReloadProfileButton':false,'unstable':false,'brandColorHex':'#000000',"
                + "'iconName':'reddit','formSchema':{'elements':[{'type':'text','name':'keywords','default':'cats'}]},"
                + "'loginPage':{'heading':'h','description':'d'},'mainPage':{'heading':'m'},'block':{'title':'t','description':'d'}}}");
        RecyclerView axes = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        // The user is signed in to the axe.
        AppComponent component = (AppComponent) app.generatedComponent();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.redactDatabaseProvider.get()
                .getAxeAuthRepository().insert(new AxeAuth("reddit", "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        // JS accepts the setup it is sent.
        // JS accepts the setup and starts a session.
        AtomicReference<ReadableMap> start = new AtomicReference<>();
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        js.addJSEventListener((name, data) -> {
            if ("SETUP".equals(name)) {
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}"));
            } else if ("START".equals(name)) {
                start.set((ReadableMap) data);
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true,\"sessionId\":\"session-1\"}"));
            }
        });

        // A tap on the tile loads the form; its first page (not in the build) leads to the options.
        axes.getChildAt(0).performClick();
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        Bundle args = new Bundle();
        args.putString("axeId", "reddit");
        nav.navigate(R.id.options, args);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RedactOptionsFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        // The running screens' destinations come with their screens; stand-ins take their place here.
        NavGraph redactGraph = (NavGraph) nav.getGraph().findNode(R.id.common_redact_graph);
        for (int id : new int[] {R.id.preview, R.id.select_delete, R.id.delete}) {
            FragmentNavigator.Destination running = new FragmentNavigator.Destination(nav.getNavigatorProvider().getNavigator(FragmentNavigator.class));
            running.setId(id);
            running.setClassName("dev.redact.axe.redaction.view.running.StandIn");
            redactGraph.addDestination(running);
        }
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.option_one_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.start_dialog);
        await(() -> host.getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId()) instanceof StartRedactDialog
                && ((StartRedactDialog) host.getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId())).dialogBinding != null);
        StartRedactDialog dialog = (StartRedactDialog) host.getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId());
        assertEquals("I agree to the Terms of Service", dialog.dialogBinding.termsText.getText().toString());
        // The start waits for the terms to be agreed to.
        dialog.dialogBinding.agreeCheckBox.setChecked(true);
        assertTrue(dialog.dialogBinding.confirmButton.isEnabled());
        dialog.dialogBinding.confirmButton.performClick();

        await(() -> nav.getCurrentDestination().getId() == R.id.preview);
        assertEquals("reddit", start.get().getString("id"));
        assertEquals("session-1", nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        RedactSetup setup = (RedactSetup) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.redactDatabaseProvider.get().getSetupDaoApi().latestOf("reddit", cont));
        RedactSession session = (RedactSession) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.redactDatabaseProvider.get().getSessionStatsDao().findById("session-1", cont));
        assertEquals("reddit", session.getAxeId());
        assertEquals(setup.getId(), session.getSetupId());
        Intent running = shadowOf(app).getNextStartedService();
        assertEquals("dev.redact.app.service.running.RedactRunningService", running.getComponent().getClassName());
        assertEquals("session-1", running.getStringExtra("extra_redact_running_session"));
        assertEquals("reddit", running.getStringExtra("extra_redact_running_axe"));
        jsThread.shutdown();
    }
}
