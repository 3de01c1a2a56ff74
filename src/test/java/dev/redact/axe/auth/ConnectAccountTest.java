/*
 * Drives account sign-in from the dashboard. signIn registers reddit, installs a JS listener that
 * answers HYDRATE_PROFILE with the given JSON, and walks tile, boot screen and sign-in WebView. It
 * then feeds page requests to the WebView's client with cookies set in CookieManager. The tests
 * cover an accepted profile stored as the active account, a refused profile that stores nothing
 * and can be retried, and slack, whose sign-in reads a localStorage config through
 * evaluateJavascript before asking JS for the profile.
 */
package dev.redact.axe.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableMap;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.view.selectaccount.SelectAccountDialog;
import dev.redact.axe.auth.view.auth.BasicAuthFragment;
import dev.redact.axe.auth.view.authboot.AuthBootFragment;
import dev.redact.axe.auth.view.loading.AuthLoadingFragment;
import dev.redact.core.data.entity.model.AxeAuth;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import redact.AxeAdapter;

/**
 * Connecting an account from the app's start: the tile of a service with no account opens its boot
 * screen, then the sign-in page; the test plays reddit (its session cookie and a request of the
 * signed-in page) and JS (its answer to HYDRATE_PROFILE).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAccountTest extends AppHarness {
    /**
     * Runs once before any test, so the class's tests share one served bundle.
     */
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /** Taps reddit's tile and follows the boot screen to the sign-in; returns the sign-in's WebView. */
    private WebView signIn(String profileAnswer) throws Exception {
        RecyclerView axes = open().findViewById(R.id.axes_list);
        register(axe("reddit", "reddit", "{'type':'text','name':'keywords','default':'cats'}"));
        // A separate single thread sends the answer, so the reply to an event is not made from
        // inside the listener callback that delivered it.
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        // Answers only HYDRATE_PROFILE and checks that it is for reddit. The reply goes to
        // AxeIPCModule's onEventHandled with the event's nativeUUID, which pairs the answer with
        // the request that asked for it.
        js.addJSEventListener((name, data) -> {
            if ("HYDRATE_PROFILE".equals(name)) {
                assertEquals("reddit", ((ReadableMap) data).getString("id"));
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), profileAnswer));
            }
        });
        await(() -> axes.getChildCount() == 1);
        // A session of an earlier sign-in is left in the WebView.
        CookieManager.getInstance().setCookie("https://www.reddit.com", "reddit_session=old");
        axes.getChildAt(0).performClick();
        NavController nav = main.getNavController();
        // The test waits for the destination, the fragment's type and its view, since these become
        // ready at different moments.
        await(() -> nav.getCurrentDestination().getId() == R.id.basic_auth_boot && screen() instanceof AuthBootFragment && screen().getView() != null);
        View boot = screen().requireView();
        assertEquals("h", ((TextView) boot.findViewById(R.id.auth_boot_heading)).getText().toString());
        assertEquals("d", ((TextView) boot.findViewById(R.id.step_hint_text)).getText().toString());

        boot.findViewById(R.id.auth_boot_continue_button).performClick();
        await(() -> screen() instanceof BasicAuthFragment && screen().getView() != null);
        WebView web = ((BasicAuthFragment) screen()).binding.webAuth;
        // Continuing from the boot screen loads the service's login page into the WebView.
        assertEquals("https://www.reddit.com/login", shadowOf(web).getLastLoadedUrl());

        // The boot screen cleared it: before the sign-in the page's requests carry no session.
        request(web, "https://www.reddit.com/login");
        // Running the main looper's pending work shows that this first request, made without a
        // session cookie, leaves the app on basic_auth.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.basic_auth, nav.getCurrentDestination().getId());
        // Signed in: reddit sets its session cookie, and the next request hands it on.
        CookieManager.getInstance().setCookie("https://www.reddit.com", "reddit_session=s3ss10n");
        // This request is made after the session cookie is set; it is what leads the app to ask JS
        // for the profile, which the listener then answers.
        request(web, "https://www.reddit.com/");
        return web;
    }

    /**
     * Builds a minimal main-frame GET with no headers, gesture or redirect and passes it straight
     * to the client's shouldInterceptRequest. The returned response is ignored; only the side
     * effects matter.
     */
    private static void request(WebView web, String url) {
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /**
     * Returns reddit's active account through reloadAuth, which is null when nothing was stored,
     * as the refused-profile test asserts.
     */
    private static AxeAuth active() throws Exception {
        return (AxeAuth) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository().reloadAuth("reddit", cont));
    }

    @Test
    public void theProfileJsLoadsIsStoredAsTheActiveAccountAndShown() throws Exception {
        // An ok answer whose profile carries id t2_me, display name Me and a session token; the
        // assertions below trace these fields into the stored account.
        signIn("{'ok':true,'profile':{'username':'me','sessionToken':'s3ss10n','chatsToken':'c','chatsUsername':'me',"
                + "'v2Token':'v','id':'t2_me','userAgent':'ua','profile':{'displayName':'Me','imageUrl':null}}}");
        NavController nav = main.getNavController();
        // With the account stored, the redaction's loading takes over, past the sign-in.
        await(() -> nav.getCurrentBackStack().getValue().stream().anyMatch(entry -> entry.getDestination().getId() == R.id.loading));
        // The sign-in entry is removed from the back stack, so back from loading does not reach
        // the WebView again.
        assertTrue(nav.getCurrentBackStack().getValue().stream().noneMatch(entry -> entry.getDestination().getId() == R.id.basic_auth));
        AxeAuth account = active();
        assertEquals("t2_me", account.getId());
        assertEquals("Me", account.getName());
        assertTrue(account.getActive());
        // The stored content JSON keeps the profile's session token.
        assertTrue(account.getContentJson().contains("\"sessionToken\":\"s3ss10n\""));

        // The dashboard's tile counts it, and a tap lists it in the account picker.
        nav.popBackStack(R.id.dashboard, false);
        await(() -> screen() != null && screen().getView() != null && screen().requireView().findViewById(R.id.axes_list) != null);
        RecyclerView axes = screen().requireView().findViewById(R.id.axes_list);
        // With one stored account the tile's count is 1, so the tap below opens the picker instead
        // of the boot screen.
        await(() -> axes.getChildCount() == 1 && ((AxeAdapter) axes.getAdapter()).getCurrentList().get(0).getConnectedAccountCount() == 1);
        axes.getChildAt(0).performClick();
        await(() -> host().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectAccountDialog));
        RecyclerView accounts = ((SelectAccountDialog) host().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectAccountDialog).findFirst().get()).binding.accountList;
        await(() -> accounts.getChildCount() == 1
                && "Me".contentEquals(((TextView) accounts.getChildAt(0).findViewById(R.id.account_name)).getText()));
    }

    @Test
    public void aRefusedProfileShowsTheErrorAndStoresNothing() throws Exception {
        // A refused answer: ok is false, the profile is null and the error type is UNAUTHORIZED.
        signIn("{'ok':false,'profile':null,'error':{'type':'UNAUTHORIZED'}}");
        NavController nav = main.getNavController();
        // The error appears on the loading screen rather than sending the user straight back to
        // the sign-in.
        await(() -> screen() instanceof AuthLoadingFragment && screen().getView() != null
                && screen().requireView().findViewById(R.id.auth_loading_error).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) screen().requireView().findViewById(R.id.auth_loading_error)).getText().toString().startsWith("Load profile failed"));
        // A refused profile stores no account, so reloadAuth finds nothing.
        assertNull(active());
        // Back returns to the sign-in, where the next request signs in again.
        screen().requireView().findViewById(R.id.auth_loading_back_button).performClick();
        await(() -> screen() instanceof BasicAuthFragment && screen().getView() != null);
        // The next request from the sign-in starts loading again, so a failed attempt can be
        // retried without restarting the flow.
        request(((BasicAuthFragment) screen()).binding.webAuth, "https://www.reddit.com/");
        await(() -> screen() instanceof AuthLoadingFragment && screen().getView() != null);
    }

    @Test
    public void slackSignsInWithItsClientsSessionAndStoresJsProfile() throws Exception {
        RecyclerView axes = open().findViewById(R.id.axes_list);
        register(axe("slack", "slack", "{'type':'text','name':'keywords','default':'cats'}"));
        // Concurrent because the listener writes on the event's thread while the test thread reads
        // after its await.
        Map<String, Object> heard = new java.util.concurrent.ConcurrentHashMap<>();
        js.addJSEventListener((name, data) -> {
            if ("HYDRATE_PROFILE".equals(name)) {
                heard.putAll(((ReadableMap) data).toHashMap());
                Executors.newSingleThreadExecutor().execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{'ok':true,'profile':{'token':'xoxc-1','cookie':'xoxd-1',"
                                + "'serverUrl':'https://team.slack.com/','userId':'U1','id':'U1','userAgent':'ua','profile':{'displayName':'Sam'}}}"));
            }
        });
        await(() -> axes.getChildCount() == 1);
        axes.getChildAt(0).performClick();
        await(() -> screen() instanceof AuthBootFragment && screen().getView() != null);
        screen().requireView().findViewById(R.id.auth_boot_continue_button).performClick();
        await(() -> screen() instanceof BasicAuthFragment && screen().getView() != null);
        WebView web = ((BasicAuthFragment) screen()).binding.webAuth;
        // Slack's sign-in loads its own sign-in page rather than reddit's login.
        assertEquals("https://slack.com/signin", shadowOf(web).getLastLoadedUrl());

        // Signed in: the client on app.slack.com has the d cookie, and its localStorage names the workspace.
        CookieManager.getInstance().setCookie("https://app.slack.com", "d=xoxd-1");
        // A request on the client path with the d cookie set makes the sign-in read
        // localStorage.localConfig_v2 through evaluateJavascript.
        request(web, "https://app.slack.com/client/T1/C1");
        await(() -> shadowOf(web).getLastEvaluatedJavascriptCallback() != null);
        assertEquals("localStorage.localConfig_v2", shadowOf(web).getLastEvaluatedJavascript());
        // evaluateJavascript delivers its result JSON-encoded, so the config string is passed
        // through Gson's toJson as a quoted JSON string, as the real callback would be.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(new com.google.gson.Gson().toJson(
                "{'lastActiveTeamId':'T1','teams':{'T1':{'token':'xoxc-1','user_id':'U1','url':'https://team.slack.com/'}}}"));
        await(() -> main.getNavController().getCurrentBackStack().getValue().stream().anyMatch(entry -> entry.getDestination().getId() == R.id.loading));
        assertEquals("slack", heard.get("id"));
        // The auth sent to JS is built from the lastActiveTeamId entry: T1's token, user id and
        // URL, plus the d cookie's value as cookie.
        assertEquals(Map.of("token", "xoxc-1", "userId", "U1", "cookie", "xoxd-1", "serverUrl", "https://team.slack.com/"), heard.get("auth"));
        AxeAuth account = (AxeAuth) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository().reloadAuth("slack", cont));
        assertEquals("U1", account.getId());
        assertEquals("Sam", account.getName());
        assertTrue(account.getActive());
    }
}
