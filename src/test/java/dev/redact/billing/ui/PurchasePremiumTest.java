/*
 * Opens the premium purchase screen from the dashboard's other services button, with the server
 * down. It checks the title and main button text, then taps the three buttons with no store
 * connected and checks that the destination stays purchase_premium. Finally it goes back to the
 * dashboard through the toolbar's navigation button.
 */
package dev.redact.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.google.android.material.appbar.MaterialToolbar;

import dev.redact.app.AppHarness;
import dev.redact.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The premium purchase from the dashboard, after the app's start; Play billing never connects here. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePremiumTest extends AppHarness {
    @BeforeClass
    public static void start() throws Exception {
        // Runs once for the class, before any test opens the app.
        serverDown();
    }

    @Test
    public void otherServicesOpensThePurchaseWhoseToolbarGoesBack() throws Exception {
        View dashboard = openMain();
        dashboard.findViewById(R.id.dashboard_other_services_button).performClick();
        await(() -> screen() instanceof PurchasePremiumFragment && screen().getView() != null);

        View purchase = screen().requireView();
        MaterialToolbar toolbar = purchase.findViewById(R.id.toolbar);
        assertEquals("Redact Premium", toolbar.getTitle().toString());
        assertEquals("Subscribe", ((TextView) purchase.findViewById(R.id.main_button)).getText().toString());
        // With no store, subscribing, more options and restoring leave the screen as it is.
        purchase.findViewById(R.id.main_button).performClick();
        purchase.findViewById(R.id.extra_button).performClick();
        purchase.findViewById(R.id.secondary_button).performClick();
        // Running the main looper's queued work lets any navigation the clicks posted happen
        // before the destination is checked.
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
