package redact;

import androidx.navigation.NavDestination;

import java.util.Iterator;

/**
 * Whether a destination or one of the graphs that hold it has the given id, as a menu item's id
 * names the destination it leads to.
 */
public final class DestinationMatcher {
    private DestinationMatcher() {
    }

    public static boolean matches(NavDestination destination, int destId) {
        Iterator<NavDestination> hierarchy = NavDestination.Companion.getHierarchy(destination).iterator();
        while (hierarchy.hasNext()) {
            if (hierarchy.next().getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
