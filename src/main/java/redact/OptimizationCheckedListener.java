package redact;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import dev.redact.settings.view.background.BackgroundSettingsFragment;

/**
 * The background settings' switch that exempts the app from battery optimizations: a change that
 * the system's state does not match yet opens the system's request (to exempt) or its list of
 * exemptions (to undo one, which apps cannot do themselves). onResume sets the switch to the
 * system's state, which matches and so opens nothing.
 */
public final class OptimizationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BackgroundSettingsFragment fragment;

    public OptimizationCheckedListener(BackgroundSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        String packageName = fragment.requireContext().getPackageName();
        PowerManager powerManager = ContextCompat.getSystemService(fragment.requireContext(), PowerManager.class);
        boolean ignoring = powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName);
        if (isChecked == ignoring) {
            return;
        }
        fragment.batteryOptimizationLauncher.launch(isChecked
                ? new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + packageName))
                : new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
