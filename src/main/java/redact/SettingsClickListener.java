package redact;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dev.redact.app.R;
import dev.redact.settings.view.background.BackgroundSettingsFragment;

/**
 * One listener class serves several controls of the background settings fragment. The action value
 * chooses the behavior.
 */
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
        // calls o() on the fragment's nav controller.
        switch (action) {
            case 0:
                BackgroundSettingsFragment owner = fragment;
                int flags = BackgroundSettingsFragment.defaultFlags;
                RuntimeChecks.checkNotNullParameter("this$0", owner);
                BackgroundSettingsBinding binding = owner.binding;

                // A click with no binding fails through throwUninitialized instead of being
                // ignored.
                if (binding != null) {
                    SwitchMaterial switchMaterial = binding.toggleSwitch;
                    switchMaterial.setChecked(!switchMaterial.isChecked());
                } else {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }

                break;
            case 1:
                BackgroundSettingsFragment owner2 = fragment;
                int flags2 = BackgroundSettingsFragment.defaultFlags;
                RuntimeChecks.checkNotNullParameter("this$0", owner2);
                // The action is given an empty bundle, so it receives no arguments.
                Bundle bundle = new Bundle();
                androidx.navigation.c navController = NavigationUtils.findNavController(owner2);
                RuntimeChecks.checkNotNullParameter("<this>", navController);
                androidx.navigation.i destination = navController.h();

                // The app navigates only when the current destination resolves the global action
                // id. Otherwise the click does nothing.
                if ((destination != null ? destination.l(R.id.action_global_background_instructions) : null) != null) {
                    navController.m(R.id.action_global_background_instructions, bundle, null);
                }

                break;
            default:
                BackgroundSettingsFragment owner3 = fragment;
                int flags3 = BackgroundSettingsFragment.defaultFlags;
                RuntimeChecks.checkNotNullParameter("this$0", owner3);
                NavigationUtils.findNavController(owner3).o();
                break;
        }
    }
}
