/*
 * Opens settings through the bottom navigation and checks several things. The view model is bound,
 * both switches start on, and each one stores false or true under its preferences key. The client
 * id row copies to the clipboard, and the subscription row replaces the premium card once a
 * purchase arrives. The rows lead to the background, instruction and experimental screens and
 * back. The auto start button opens a maker's screen for a known brand or shows a not-found
 * message. openSettings is the shared entry, settings() reads the stored preferences directly, and
 * back and containsText walk child views.
 */
package dev.redact.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.navigation.NavController;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.settings.view.background.BackgroundInstructionsFragment;
import dev.redact.settings.view.background.BackgroundSettingsFragment;
import dev.redact.settings.view.experimental.ExperimentalSettingsFragment;
import dev.redact.settings.view.start.SettingsFragment;
import dev.redact.settings.view.start.SettingsViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

/** The settings screen from the app's start, through the bottom navigation's settings item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /** Opens the app from its launcher and taps the bottom navigation's settings item; returns the settings screen. */
    private SettingsFragment openSettings() throws Exception {
        openMain();
        main.findViewById(R.id.settings).performClick();
        await(() -> screen() instanceof SettingsFragment && screen().getView() != null);
        // The cast is safe only after the wait has seen a SettingsFragment with a view.
        return (SettingsFragment) screen();
    }

    private static Preferences settings() throws Exception {
        // Takes the first value of the preferences flow, the store's current snapshot, blocking
        // until it arrives.
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(component().settingsProvider.get().getData(), cont));
    }

    @Test
    public void theSettingsShowTheirValuesAndEachSwitchPersists() throws Exception {
        SettingsFragment settings = openSettings();
        // The binding holds the same view model object the fragment holds.
        assertSame(settings.settingsViewModel.getValue(), settings.binding.getViewModel());
        assertTrue(settings.settingsViewModel.getValue() instanceof SettingsViewModel);
        View screen = settings.requireView();
        CompoundButton screenOn = settings.binding.switchScreenOnSettings;
        CompoundButton archiver = settings.binding.switchArchiverSettings;
        // Unset, both settings are on; the layer's version is the installed bundle's.
        await(() -> screenOn.isChecked() && archiver.isChecked()
                && ((TextView) settings.binding.valueClientId).getText().length() > 0);
        await(() -> containsText(screen, "Layer version 1.0.0"));

        // Tapping the row flips the screen-on switch; the wait covers both the switch and the
        // stored value, which may lag behind it.
        settings.binding.layoutScreenOnSettings.performClick();
        await(() -> !screenOn.isChecked() && Boolean.FALSE.equals(settings().get(PreferencesKeys.booleanKey("rds_screen_on"))));
        // The archiver is toggled first by its switch and then by its row, so both paths write its
        // key: false, then true.
        archiver.performClick();
        await(() -> !archiver.isChecked() && Boolean.FALSE.equals(settings().get(PreferencesKeys.booleanKey("rds_archiver_enabled"))));
        settings.binding.layoutArchiverSettings.performClick();
        await(() -> archiver.isChecked() && Boolean.TRUE.equals(settings().get(PreferencesKeys.booleanKey("rds_archiver_enabled"))));

        // The client id row copies the client's description.
        settings.binding.layoutClientId.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        await(() -> clipboard.getPrimaryClip() != null);
        // The copied text starts with the ClientID label.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("ClientID: "));
    }

    /** Taps the toolbar's navigation button. */
    private static void back(android.view.ViewGroup toolbar) {
        // Taps every ImageButton child, which in a toolbar is its navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; a partial match
     * does not count.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theSubscriptionRowShowsOnceBillingGivesTheEntitlement() throws Exception {
        SettingsFragment settings = openSettings();
        View card = settings.binding.premiumCard.getRoot();
        View subscription = settings.binding.layoutSubscriptionSettings;
        // Before any purchase the premium card shows and the subscription row is gone.
        await(() -> card.getVisibility() == View.VISIBLE && subscription.getVisibility() == View.GONE);
        // A purchase whose JSON sets only purchaseState, delivered as an OK update, is enough for
        // the entitlement to show.
        component().billingRepositoryProvider.get().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"purchaseState\":1}", "signature")));
        await(() -> card.getVisibility() == View.GONE && subscription.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theRowsLeadToTheBackgroundSettingsTheirInstructionsAndTheExperimentalSettings() throws Exception {
        SettingsFragment settings = openSettings();
        NavController nav = main.getNavController();
        settings.binding.layoutBackgroundSettings.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.background_settings
                && screen() instanceof BackgroundSettingsFragment && screen().getView() != null);
        BackgroundSettingsFragment background = (BackgroundSettingsFragment) screen();
        // Not exempted yet: the switch asks the system for the exemption.
        assertFalse(background.binding.ignoreOptimizationsSwitch.isChecked());
        background.binding.batterySettingsButton.performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        background.binding.appSettingsButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.background_instructions
                && screen() instanceof BackgroundInstructionsFragment && screen().getView() != null);
        BackgroundInstructionsFragment instructions = (BackgroundInstructionsFragment) screen();
        assertTrue(instructions.binding.instructionsText.getText().toString().startsWith("Keeping Redact running in the background"));
        // Going back twice returns through the background settings to the settings screen.
        back(instructions.binding.toolbar);
        await(() -> screen() instanceof BackgroundSettingsFragment && screen().getView() != null);
        back(((BackgroundSettingsFragment) screen()).binding.toolbar);
        await(() -> screen() instanceof SettingsFragment && screen().getView() != null);

        ((SettingsFragment) screen()).binding.layoutExperimentalSettings.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.experimental_settings
                && screen() instanceof ExperimentalSettingsFragment && screen().getView() != null);
        back(((ExperimentalSettingsFragment) screen()).binding.toolbar);
        // Back from the experimental screen lands on the settings destination.
        await(() -> nav.getCurrentDestination().getId() == R.id.settings);
    }

    @Test
    public void theAutoStartButtonOpensTheMakersScreenOrSaysNoneIsFound() throws Exception {
        SettingsFragment settings = openSettings();
        settings.binding.layoutBackgroundSettings.performClick();
        await(() -> screen() instanceof BackgroundSettingsFragment && screen().getView() != null);
        BackgroundSettingsFragment background = (BackgroundSettingsFragment) screen();
        // A package and an activity are installed for the auto start component so the button's
        // lookup can resolve it.
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo security = new PackageInfo();
        security.packageName = autoStart.getPackageName();
        packages.installPackage(security);
        packages.addActivityIfNotPresent(autoStart);

        // With this brand, the button starts that component.
        ShadowBuild.setBrand("Redmi");
        background.binding.instructionsButton.performClick();
        assertEquals(autoStart, shadowOf(main).getNextStartedActivity().getComponent());

        // With a brand that matches no maker, no activity starts and the not-found text shows.
        ShadowBuild.setBrand("unknown");
        background.binding.instructionsButton.performClick();
        await(() -> containsText(main.getWindow().getDecorView(), background.getString(R.string.redact_settings_auto_start_manager_not_found)));
        // The start at the first click was already taken by getNextStartedActivity, so null here
        // means the second click started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
