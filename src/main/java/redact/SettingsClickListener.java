/*
 * Click listener for the background settings fragment; the action code fixed at construction
 * decides what a click does.
 */
package redact;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dev.redact.app.R;
import dev.redact.settings.view.background.BackgroundSettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {

    public final BackgroundSettingsFragment fragment;
    public final int action;

    public SettingsClickListener(BackgroundSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 flips the toggle switch, 1 opens the background instructions, and any other value
        // navigates up from the fragment.
        switch (action) {
            case 0:
                BackgroundSettingsFragment owner = fragment;
                Intrinsics.checkNotNullParameter("this$0", owner);
                // The toggle works through the fragment's view binding, which must be set; a null
                // binding is passed to Intrinsics.throwUninitialized.
                BackgroundSettingsBinding binding = owner.binding;

                if (binding != null) {
                    SwitchMaterial switchMaterial = binding.ignoreOptimizationsSwitch;
                    // Inverting the current state makes each click a toggle, and setChecked
                    // notifies the switch's change listener when the state changes.
                    switchMaterial.setChecked(!switchMaterial.isChecked());
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }

                break;
            case 1:
                BackgroundSettingsFragment owner2 = fragment;
                Intrinsics.checkNotNullParameter("this$0", owner2);
                // An empty Bundle is passed as the navigation arguments, with no NavOptions.
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(owner2);
                Intrinsics.checkNotNullParameter("<this>", navController);
                NavDestination destination = navController.getCurrentDestination();

                // Navigation happens only when the current destination knows this action.
                // Otherwise the click does nothing, because NavController.navigate throws for an
                // action it cannot resolve.
                if ((destination != null ? destination.getAction(R.id.action_global_background_instructions) : null) != null) {
                    navController.navigate(R.id.action_global_background_instructions, bundle, null);
                }

                break;
            default:
                BackgroundSettingsFragment owner3 = fragment;
                Intrinsics.checkNotNullParameter("this$0", owner3);
                // navigateUp leaves the fragment through its NavController's up navigation.
                NavHostFragment.findNavController(owner3).navigateUp();
                break;
        }
    }
}
