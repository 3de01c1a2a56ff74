package redact;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

/**
 * Checks every menu item that matches the new destination.
 */
public final class NavigationBarSelectionListener implements androidx.navigation.c.b {
    public final androidx.navigation.c navController;
    public final WeakReference<NavigationBarView> viewRef;

    public NavigationBarSelectionListener(WeakReference<NavigationBarView> weakReference, androidx.navigation.c navController) {
        this.viewRef = weakReference;
        this.navController = navController;
    }

    @Override // androidx.navigation.c.b
    public final void a(androidx.navigation.c controller, androidx.navigation.i destination) {
        Intrinsics.requireParameter("controller", controller);
        Intrinsics.requireParameter("destination", destination);
        // The view is held weakly. Once it is collected, this listener removes itself from the
        // controller and does nothing more.
        NavigationBarView navigationBarView = this.viewRef.get();
        if (navigationBarView == null) {
            this.navController.getClass();
            this.navController.p.remove(this);
            return;
        }
        // Floating destinations leave the current menu selection unchanged.
        if (destination instanceof FloatingDestination) {
            return;
        }
        Menu menu = navigationBarView.getMenu();
        Intrinsics.requireValue("view.menu", menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.requireResult("getItem(index)", item);
            if (DestinationMatcher.matches(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
