package dev.redact.app.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.facebook.react.bridge.ReactContext;

import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.local.persist.RedactDatabase;
import dev.redact.ipc.AxeState;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.List;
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

/** The dashboard from the app's start, with the services registered as the JS side registers them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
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

    private static View tile(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.axe_tile_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void twoRegisteredServicesShowTwoTilesOnceTheBridgeHasLoaded() throws Exception {
        View dashboard = open("reddit", "twitter");
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> tile(axes, "reddit") != null && tile(axes, "twitter") != null);
        assertEquals(2, axes.getChildCount());
        assertEquals(View.GONE, dashboard.findViewById(R.id.bridge_loading).getVisibility());
    }

    @Test
    public void aTapOnATileEntersTheRedactionGraphWhereItsStateSays() throws Exception {
        RecyclerView axes = open("reddit", "twitter").findViewById(R.id.axes_list);
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"ACTIVE\"}");
        NavController nav = main.getNavController();
        await(() -> tile(axes, "twitter") != null && ((AxeAdapter) axes.getAdapter()).getCurrentList().stream()
                .anyMatch(item -> item.getState() == AxeState.ACTIVE && tile(axes, item.getEntity().getName()) != null));

        // A running axe goes to its session.
        tile(axes, "reddit").performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.loading_session);
        assertEquals("reddit", ((Axe) nav.getCurrentBackStackEntry().getArguments().getSerializable("axe")).getId());

        // One that is not running goes to loading: with no account signed in through basic auth,
        // with one through the axe's auth, whose route the tile's account count picks.
        AxeAdapter adapter = (AxeAdapter) axes.getAdapter();
        for (boolean signedIn : new boolean[] {false, true}) {
            nav.popBackStack();
            await(() -> nav.getCurrentDestination().getId() == R.id.dashboard && tile(axes, "twitter") != null
                    && adapter.getCurrentList().stream().anyMatch(item -> item.getEntity().getId().equals("twitter")
                            && item.getConnectedAccountCount() == (signedIn ? 1 : 0)));
            tile(axes, "twitter").performClick();
            await(() -> nav.getCurrentDestination().getId() == (signedIn ? R.id.select_account : R.id.loading));
            assertEquals("twitter", ((Axe) nav.getCurrentBackStackEntry().getArguments().getSerializable("axe")).getId());
            if (!signedIn) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository()
                        .insert(new AxeAuth("twitter", null, "me", null, true, "account", 0L), cont));
            }
        }
    }

    @Test
    public void aRecentSessionOpensItsLogDetails() throws Exception {
        RecyclerView sessions = open().findViewById(R.id.recent_sessions_list);
        RedactSession session = new RedactSession("twitter", "setup", LocalDateTime.now(), null, null, null, false, "s1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSessionStatsDao().insert(session, cont));
        await(() -> sessions.getChildCount() == 1);
        sessions.getChildAt(0).performClick();
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.log_details);
        assertEquals("s1", nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
    }

    @Test
    public void thePremiumBannerShowsUntilBillingGivesTheEntitlement() throws Exception {
        View banner = open().findViewById(R.id.premium_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Until the store gives prices, both show the view model's placeholder.
        ViewGroup prices = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        await(() -> "----".contentEquals(((TextView) prices.getChildAt(0)).getText())
                && "----".contentEquals(((TextView) prices.getChildAt(1)).getText()));
        AppComponent component = (AppComponent) ((RedactApp) RuntimeEnvironment.getApplication()).generatedComponent();
        component.billingRepositoryProvider.get().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"purchaseState\":1}", "signature")));
        await(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void theLinksOpenDiscordASupportMailAndThePremiumPurchase() throws Exception {
        View dashboard = open();
        dashboard.findViewById(R.id.discord_link).performClick();
        Intent discord = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, discord.getAction());
        assertEquals("https://clearwave.example/discord", discord.getDataString());
        dashboard.findViewById(R.id.send_support_mail_banner).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        dashboard.findViewById(R.id.dashboard_other_services_button).performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.purchase_premium);
    }
}
