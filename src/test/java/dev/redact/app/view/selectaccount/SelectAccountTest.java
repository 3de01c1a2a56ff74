/*
 * Covers the account picker opened from the dashboard: tapTwitter registers a twitter axe, stores
 * two accounts for it with only "me" active, and taps its tile once the tile reports both
 * accounts. One test checks that both accounts are listed. The other picks the inactive account
 * and expects it stored as active, a loading entry for twitter on the back stack, and the picker
 * gone.
 */
package dev.redact.app.view.selectaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.AxeAuth;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import redact.AxeAdapter;

/** The account picker, from a tap on a signed-in service's tile on the dashboard, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SelectAccountTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /**
     * Scans only the rows currently attached to the list and returns null when none shows the
     * name, which is why callers await a non-null result.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.account_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Stores an account for the twitter axe with the given display name, id and active flag. The
     * nulls and 0L fill fields these tests do not read.
     */
    private static void signIn(String name, String id, boolean active) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository()
                .insert(new AxeAuth("twitter", null, name, null, active, id, 0L), cont));
    }

    /** With two accounts signed in to twitter, taps its tile; returns the picker that opens. */
    private SelectAccountDialog tapTwitter() throws Exception {
        RecyclerView axes = open().findViewById(R.id.axes_list);
        register(axe("twitter", "twitter", "{'type':'text','name':'keywords','default':'cats'}"));
        signIn("me", "a1", true);
        signIn("other", "a2", false);
        // The tap must wait until the adapter's item counts both accounts; the tile's action
        // depends on that count, and with no account it opens a sign-in boot screen instead.
        await(() -> axes.getChildCount() == 1 && ((TextView) axes.getChildAt(0).findViewById(R.id.axe_tile_name)).getText().toString().equals("twitter")
                && ((AxeAdapter) axes.getAdapter()).getCurrentList().get(0).getConnectedAccountCount() == 2);
        axes.getChildAt(0).performClick();
        // Both the picker destination and the dialog fragment are awaited, because the destination
        // changes before the fragment is added.
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.select_account
                && host().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectAccountDialog));
        return (SelectAccountDialog) host().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectAccountDialog).findFirst().get();
    }

    @Test
    public void aTapOnASignedInServiceListsItsAccounts() throws Exception {
        RecyclerView accounts = tapTwitter().binding.accountList;
        await(() -> row(accounts, "me") != null && row(accounts, "other") != null);
        // Only the two stored accounts are listed, with no extra rows.
        assertEquals(2, accounts.getChildCount());
    }

    @Test
    public void pickingAnAccountMakesItActiveAndLoadsTheRedaction() throws Exception {
        RecyclerView accounts = tapTwitter().binding.accountList;
        await(() -> row(accounts, "other") != null);
        // "other" was stored as inactive, so picking it has to change which account is active.
        row(accounts, "other").performClick();
        NavController nav = main.getNavController();
        // Loading goes on to the form's first page at once: its entry stays below that page.
        await(() -> nav.getCurrentBackStack().getValue().stream().anyMatch(entry -> entry.getDestination().getId() == R.id.loading));
        // The loading entry's "axe" argument is the serialized Axe whose id is twitter.
        assertEquals("twitter", ((Axe) nav.getBackStackEntry(R.id.loading).getArguments().getSerializable("axe")).getId());
        // reloadAuth returns the active account for twitter; after the pick it is a2, not the
        // originally active a1.
        AxeAuth active = (AxeAuth) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getAxeAuthRepository().reloadAuth("twitter", cont));
        assertEquals("a2", active.getId());
        // The picker dismisses itself once an account is chosen.
        assertFalse(host().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectAccountDialog));
    }
}
