package redact;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Ties a bottom navigation bar to a NavController, as NavigationUI does: picking an item goes to
 * the destination with the item's id, with the start destination kept below it, and each change
 * of destination checks the item of the destination or of the graph holding it.
 */
public final class BottomNavSetup {
    private BottomNavSetup() {
    }

    public static void setupWithNavController(BottomNavigationView bottomNav, NavController navController) {
        bottomNav.setOnItemSelectedListener(item -> {
            NavOptions.Builder options = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
            // Secondary items open on top of the current screen; the others replace the stack
            // above the start destination, whose state is kept for when they come back.
            if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
                options.setPopUpTo(NavGraph.findStartDestination(navController.getGraph()).getId(), false, true);
            }
            try {
                navController.navigate(item.getItemId(), null, options.build());
            } catch (IllegalArgumentException e) {
                return false;
            }
            NavDestination current = navController.getCurrentDestination();
            return current != null && matches(current, item.getItemId());
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            Menu menu = bottomNav.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (matches(destination, item.getItemId())) {
                    item.setChecked(true);
                }
            }
        });
    }

    private static boolean matches(NavDestination destination, int id) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
