package redact;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import dev.redact.app.view.MainActivity;

/**
 * Shows the bottom navigation on the top-level screens, those with an item in it, and hides it
 * on every other screen.
 */
public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ActivityMainBinding binding = activity.binding;
        boolean topLevel = binding.bottomNav.getMenu().findItem(destination.getId()) != null;
        binding.bottomNav.setVisibility(topLevel ? View.VISIBLE : View.GONE);
    }
}
