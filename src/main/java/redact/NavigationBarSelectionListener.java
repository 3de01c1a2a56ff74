/*
 * Keeps a navigation bar's checked item in step with a NavController. On each destination change
 * it checks every menu item whose id DestinationMatcher matches the new destination. The bar is
 * held only through a WeakReference. Once the bar has been collected, the next callback removes
 * this listener from the controller instead of touching the menu.
 */
package redact;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationBarSelectionListener implements NavController.OnDestinationChangedListener {
    public final NavController navController;
    public final WeakReference<NavigationBarView> viewRef;

    public NavigationBarSelectionListener(WeakReference<NavigationBarView> weakReference, NavController navController) {
        this.viewRef = weakReference;
        this.navController = navController;
    }

    @Override // androidx.navigation.c.b
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.requireParameter("controller", controller);
        Intrinsics.requireParameter("destination", destination);
        NavigationBarView navigationBarView = this.viewRef.get();
        // The view is gone, so the listener unregisters itself and stops receiving changes.
        if (navigationBarView == null) {
            this.navController.getClass();
            this.navController.removeOnDestinationChangedListener(this);
            return;
        }
        // Floating destinations, such as dialogs, leave the selection alone so the bar keeps
        // showing the destination underneath.
        if (destination instanceof FloatingWindow) {
            return;
        }
        Menu menu = navigationBarView.getMenu();
        Intrinsics.requireValue("view.menu", menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.requireResult("getItem(index)", item);
            // No item is unchecked here; every matching item gets setChecked(true).
            if (DestinationMatcher.matches(destination, item.getItemId())) {
                item.setChecked(true);
            }
        }
    }
}
