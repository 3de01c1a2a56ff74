package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of fragment_background_settings: the switch that exempts the app from battery optimizations, the buttons to the battery settings, the app's settings and the instructions, under a toolbar.
 */
public abstract class BackgroundSettingsBinding extends ViewDataBinding {
    public final MaterialButton appSettingsButton;
    public final MaterialButton batterySettingsButton;
    public final SwitchMaterial ignoreOptimizationsSwitch;
    public final MaterialButton instructionsButton;
    public final MaterialToolbar toolbar;

    protected BackgroundSettingsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton appSettingsButton, MaterialButton batterySettingsButton, SwitchMaterial ignoreOptimizationsSwitch, MaterialButton instructionsButton, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appSettingsButton = appSettingsButton;
        this.batterySettingsButton = batterySettingsButton;
        this.ignoreOptimizationsSwitch = ignoreOptimizationsSwitch;
        this.instructionsButton = instructionsButton;
        this.toolbar = toolbar;
    }
}
