package dev.redact.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import dev.redact.app.R;
import dev.redact.app.RedactApp;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.loader.RedactLoaderActivity;
import dev.redact.settings.view.background.BackgroundInstructionsFragment;
import dev.redact.settings.view.background.BackgroundSettingsFragment;
import dev.redact.settings.view.experimental.ExperimentalSettingsFragment;
import dev.redact.settings.view.start.SettingsFragment;
import dev.redact.settings.view.start.SettingsViewModel;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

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

/** The settings screen from the app's start, through the bottom navigation's settings item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final MockWebServer server = new MockWebServer();

    private MainActivity main;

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

    private static AppComponent component() {
        return (AppComponent) ((RedactApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private NavHostFragment host() {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private Fragment shown() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the app from its launcher and taps the bottom navigation's settings item; returns the settings screen. */
    private SettingsFragment open() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        // The premium purchase is not in the build yet: an empty fragment stands in for it.
        host().getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        await(() -> shown() != null);
        main.findViewById(R.id.settings).performClick();
        await(() -> shown() instanceof SettingsFragment && shown().getView() != null);
        return (SettingsFragment) shown();
    }

    private static Preferences settings() throws Exception {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(component().settingsProvider.get().getData(), cont));
    }

    @Test
    public void theSettingsShowTheirValuesAndEachSwitchPersists() throws Exception {
        SettingsFragment settings = open();
        assertSame(settings.settingsViewModel.getValue(), settings.binding.getViewModel());
        assertTrue(settings.settingsViewModel.getValue() instanceof SettingsViewModel);
        View screen = settings.requireView();
        CompoundButton screenOn = settings.binding.switchScreenOnSettings;
        CompoundButton archiver = settings.binding.switchArchiverSettings;
        // Unset, both settings are on; the layer's version is the installed bundle's.
        await(() -> screenOn.isChecked() && archiver.isChecked()
                && ((TextView) settings.binding.valueClientId).getText().length() > 0);
        await(() -> containsText(screen, "Layer version 1.0.0"));

        settings.binding.layoutScreenOnSettings.performClick();
        await(() -> !screenOn.isChecked() && Boolean.FALSE.equals(settings().get(PreferencesKeys.booleanKey("rds_screen_on"))));
        archiver.performClick();
        await(() -> !archiver.isChecked() && Boolean.FALSE.equals(settings().get(PreferencesKeys.booleanKey("rds_archiver_enabled"))));
        settings.binding.layoutArchiverSettings.performClick();
        await(() -> archiver.isChecked() && Boolean.TRUE.equals(settings().get(PreferencesKeys.booleanKey("rds_archiver_enabled"))));

        // The client id row copies the client's description.
        settings.binding.layoutClientId.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        await(() -> clipboard.getPrimaryClip() != null);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("ClientID: "));
    }

    /** Taps the toolbar's navigation button. */
    private static void back(android.view.ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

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
        SettingsFragment settings = open();
        View card = settings.binding.premiumCard.getRoot();
        View subscription = settings.binding.layoutSubscriptionSettings;
        await(() -> card.getVisibility() == View.VISIBLE && subscription.getVisibility() == View.GONE);
        component().billingRepositoryProvider.get().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"purchaseState\":1}", "signature")));
        await(() -> card.getVisibility() == View.GONE && subscription.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theRowsLeadToTheBackgroundSettingsTheirInstructionsAndTheExperimentalSettings() throws Exception {
        SettingsFragment settings = open();
        NavController nav = main.getNavController();
        settings.binding.layoutBackgroundSettings.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.background_settings
                && shown() instanceof BackgroundSettingsFragment && shown().getView() != null);
        BackgroundSettingsFragment background = (BackgroundSettingsFragment) shown();
        // Not exempted yet: the switch asks the system for the exemption.
        assertFalse(background.binding.ignoreOptimizationsSwitch.isChecked());
        background.binding.batterySettingsButton.performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        background.binding.appSettingsButton.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.background_instructions
                && shown() instanceof BackgroundInstructionsFragment && shown().getView() != null);
        BackgroundInstructionsFragment instructions = (BackgroundInstructionsFragment) shown();
        assertTrue(instructions.binding.instructionsText.getText().toString().startsWith("Keeping Redact running in the background"));
        back(instructions.binding.toolbar);
        await(() -> shown() instanceof BackgroundSettingsFragment && shown().getView() != null);
        back(((BackgroundSettingsFragment) shown()).binding.toolbar);
        await(() -> shown() instanceof SettingsFragment && shown().getView() != null);

        ((SettingsFragment) shown()).binding.layoutExperimentalSettings.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.experimental_settings
                && shown() instanceof ExperimentalSettingsFragment && shown().getView() != null);
        back(((ExperimentalSettingsFragment) shown()).binding.toolbar);
        await(() -> nav.getCurrentDestination().getId() == R.id.settings);
    }
}
