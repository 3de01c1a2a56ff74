/*
 * Walks the launch path by hand, because Robolectric records started activities without launching
 * them. The path goes from the package manager's launcher intent to the loader activity, then to
 * MainActivity built from the intent the loader started. With the update server down, the test
 * checks four things: the dashboard is the shown destination, its axe list is empty, the unpaid
 * premium banner shows, and the bottom navigation has four items. It then ends the activity's
 * lifecycle. print writes the visible view tree depth-first, only when the redact.show system
 * property is true.
 */
package dev.redact.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.view.dashboard.DashboardFragment;
import dev.redact.app.view.loader.RedactLoaderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the app as a tap on its icon does: the manifest's launcher, then the main screen. With
 * -Dredact.show=true it prints what the screen shows: each visible view with its id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest extends AppHarness {
    @BeforeClass
    public static void updateServerIsDown() throws Exception {
        serverDown();
    }

    @Test
    public void theLauncherOpensTheMainScreenOnTheDashboard() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dev.redact.app");
        assertNotNull(launch);
        // The manifest's launcher entry must be the loader activity, not MainActivity.
        assertEquals(RedactLoaderActivity.class.getName(), launch.getComponent().getClassName());
        RedactLoaderActivity loader = Robolectric.buildActivity(RedactLoaderActivity.class, launch).setup().get();

        // Once the start has given up on the unreachable update server, the loader opens the main screen.
        await(loader::isFinishing);
        // The loader's next intent is only recorded, so the test builds MainActivity from it
        // itself.
        Intent next = shadowOf(loader).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        MainActivity main = controller.get();

        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Destination fragments live in the nav host's child fragment manager, and its primary
        // navigation fragment is the one on screen.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
        Fragment dashboard = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.dashboard, main.getNavController().getCurrentDestination().getId());
        // No axe is registered yet: the dashboard's lists are empty.
        RecyclerView axes = dashboard.requireView().findViewById(R.id.axes_list);
        assertEquals(0, axes.getAdapter().getItemCount());
        // With no Play Store, billing answers unpaid: the premium banner shows.
        assertEquals(View.VISIBLE, dashboard.requireView().findViewById(R.id.premium_banner).getVisibility());

        BottomNavigationView bottomNav = main.findViewById(R.id.bottom_nav);
        assertEquals(View.VISIBLE, bottomNav.getVisibility());
        Menu menu = bottomNav.getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.dashboard, bottomNav.getSelectedItemId());
        if (Boolean.getBoolean("redact.show")) {
            print(main.getWindow().getDecorView(), "");
        }
        // Takes the activity through pause, stop and destroy in the order the framework uses when
        // it leaves.
        controller.pause().stop().destroy();
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree
        // prints nothing.
        if (!view.isShown()) {
            return;
        }
        // getResourceEntryName throws for NO_ID, so views without an id print with no id part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level adds two spaces: a child of the decor view prints with two spaces,
                // its child with four.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
