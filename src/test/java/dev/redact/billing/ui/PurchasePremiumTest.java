package dev.redact.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;

import dev.redact.app.R;
import dev.redact.app.view.MainActivity;
import dev.redact.app.view.dashboard.DashboardFragment;
import dev.redact.app.view.loader.RedactLoaderActivity;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium purchase from the dashboard, after the app's start; Play billing never connects here. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePremiumTest {
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void start() throws Exception {
        // The update server is unreachable: the app runs without a new bundle.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setResponseCode(503));
        }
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
    public void otherServicesOpensThePurchaseWhoseToolbarGoesBack() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();
        await(loader::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(loader).getNextStartedActivity()).setup().visible().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
        View dashboard = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        dashboard.findViewById(R.id.dashboard_other_services_button).performClick();
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PurchasePremiumFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);

        View purchase = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        MaterialToolbar toolbar = purchase.findViewById(R.id.toolbar);
        assertEquals("Redact Premium", toolbar.getTitle().toString());
        assertEquals("Subscribe", ((TextView) purchase.findViewById(R.id.main_button)).getText().toString());
        // With no store, subscribing, more options and restoring leave the screen as it is.
        purchase.findViewById(R.id.main_button).performClick();
        purchase.findViewById(R.id.extra_button).performClick();
        purchase.findViewById(R.id.secondary_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = main.getNavController();
        assertEquals(R.id.purchase_premium, nav.getCurrentDestination().getId());

        // The toolbar's navigation goes back to the dashboard.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        await(() -> nav.getCurrentDestination().getId() == R.id.dashboard);
    }
}
