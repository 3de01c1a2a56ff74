/*
 * Runs the dashboard with a loaded bundle and drives it as JS would, through AppHarness's register
 * and STATE_CHANGE events over the bridge. The tests cover four things: the tiles that registered
 * axes produce, the route a tile tap takes by state and signed-in account count, a recent session
 * opening its log, and the premium banner hiding once billing reports a purchase. The links at the
 * bottom are checked too. Data is seeded straight into the database with runBlocking. Views and
 * destinations are polled with await, since adapters and navigation update asynchronously on the
 * main looper.
 */
package dev.redact.app.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.ipc.AxeState;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import redact.AxeAdapter;

/** The dashboard from the app's start, with the services registered as the JS side registers them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    @Test
    public void twoRegisteredServicesShowTwoTilesOnceTheBridgeHasLoaded() throws Exception {
        // open registers each id as an axe whose name is the same id, so tiles are looked up by
        // "reddit" and "twitter".
        View dashboard = open("reddit", "twitter");
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> tile(axes, "reddit") != null && tile(axes, "twitter") != null);
        // Exactly two children, one tile per registered axe.
        assertEquals(2, axes.getChildCount());
        // The loading indicator is gone once the bridge is up.
        assertEquals(View.GONE, dashboard.findViewById(R.id.bridge_loading).getVisibility());
    }

    @Test
    public void aTapOnATileEntersTheRedactionGraphWhereItsStateSays() throws Exception {
        RecyclerView axes = open("reddit", "twitter").findViewById(R.id.axes_list);
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"ACTIVE\"}");
        NavController nav = main.getNavController();
        // Waits until the adapter holds the ACTIVE state and a tile is bound for it, so the click
        // below hits a tile that already shows the new state.
        await(() -> tile(axes, "twitter") != null && ((AxeAdapter) axes.getAdapter()).getCurrentList().stream()
                .anyMatch(item -> item.getState() == AxeState.ACTIVE && tile(axes, item.getEntity().getName()) != null));

        // A running axe goes to its session.
        tile(axes, "reddit").performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.loading_session);
        // The destination receives the Axe as a serializable argument named axe.
        assertEquals("reddit", ((Axe) nav.getCurrentBackStackEntry().getArguments().getSerializable("axe")).getId());

        // One that is not running goes to the sign-in (its boot screen) with no account signed in, and
        // to the account picker with one: the tile's account count picks the route.
        AxeAdapter adapter = (AxeAdapter) axes.getAdapter();
        // The first pass has no twitter account, so the tap must reach basic_auth_boot. That pass
        // then stores an account, so the second pass waits for a count of 1 and expects
        // select_account.
        for (boolean signedIn : new boolean[] {false, true}) {
            // Goes back to the dashboard from the previous destination before each tap.
            nav.popBackStack();
            await(() -> nav.getCurrentDestination().getId() == R.id.dashboard && tile(axes, "twitter") != null
                    && adapter.getCurrentList().stream().anyMatch(item -> item.getEntity().getId().equals("twitter")
                            && item.getConnectedAccountCount() == (signedIn ? 1 : 0)));
            tile(axes, "twitter").performClick();
            await(() -> nav.getCurrentDestination().getId() == (signedIn ? R.id.select_account : R.id.basic_auth_boot));
            assertEquals("twitter", ((Axe) nav.getCurrentBackStackEntry().getArguments().getSerializable("axe")).getId());
            if (!signedIn) {
                // Stores the signed-in twitter account that the second pass's count of 1 waits
                // for.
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
        // The recent sessions list must pick up the inserted row while the screen stays open.
        await(() -> sessions.getChildCount() == 1);
        sessions.getChildAt(0).performClick();
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.log_details);
        // The session id s1 is the argument the log details destination receives.
        assertEquals("s1", nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
    }

    @Test
    public void thePremiumBannerShowsUntilBillingGivesTheEntitlement() throws Exception {
        View banner = open().findViewById(R.id.premium_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Until the store gives prices, both show the view model's placeholder.
        ViewGroup prices = (ViewGroup) ((ViewGroup) banner).getChildAt(0);
        // "----" is the placeholder each price text shows while the store has given no prices.
        await(() -> "----".contentEquals(((TextView) prices.getChildAt(0)).getText())
                && "----".contentEquals(((TextView) prices.getChildAt(1)).getText()));
        // Calls the billing repository's purchase callback directly, as the billing library would.
        // A purchaseState of 1 in the purchase JSON is the purchased state.
        component().billingRepositoryProvider.get().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"purchaseState\":1}", "signature")));
        await(() -> banner.getVisibility() == View.GONE);
    }

    @Test
    public void theLinksOpenDiscordASupportMailAndThePremiumPurchase() throws Exception {
        View dashboard = open();
        dashboard.findViewById(R.id.discord_link).performClick();
        // Link taps are read back from the application's shadow, where the started intents are
        // recorded.
        Intent discord = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, discord.getAction());
        assertEquals("https://clearwave.example/discord", discord.getDataString());
        dashboard.findViewById(R.id.send_support_mail_banner).performClick();
        // The support link starts a SENDTO intent; its address is not checked.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        dashboard.findViewById(R.id.dashboard_other_services_button).performClick();
        // The other services button navigates inside the app to purchase_premium instead of
        // starting an activity.
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.purchase_premium);
    }
}
