/*
 * Abstract binding for the settings screen that stores the rows, switches, client-id text, toolbar
 * and included premium-card binding handed in by a subclass. The subclass implements setViewModel
 * over five observed local fields. The view model is kept here so that getViewModel can return it.
 */
package redact;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.settings.view.start.SettingsViewModel;

/**
 * Binding of fragment_settings: the client id, background, experimental, screen-on, archiver and
 * subscription rows, the premium card and the toolbar.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout layoutArchiverSettings;
    public final ConstraintLayout layoutBackgroundSettings;
    public final ConstraintLayout layoutClientId;
    public final MaterialTextView valueClientId;
    public final ConstraintLayout layoutExperimentalSettings;
    /**
     * A nested binding for the included card, not a view, so its views are reached through its own
     * fields.
     */
    public final PurchasePremiumCardBinding premiumCard;
    public final ConstraintLayout layoutScreenOnSettings;
    public final ConstraintLayout layoutSubscriptionSettings;
    public final SwitchMaterial switchArchiverSettings;
    public final SwitchMaterial switchScreenOnSettings;
    public final MaterialToolbar toolbar;
    /** The layout's variable viewModel. */
    protected SettingsViewModel viewModel;

    protected FragmentSettingsBinding(Object bindingComponent, View root, ConstraintLayout layoutArchiverSettings,
            ConstraintLayout layoutBackgroundSettings, ConstraintLayout layoutClientId, MaterialTextView valueClientId,
            ConstraintLayout layoutExperimentalSettings, PurchasePremiumCardBinding premiumCard, ConstraintLayout layoutScreenOnSettings,
            ConstraintLayout layoutSubscriptionSettings, SwitchMaterial switchArchiverSettings, SwitchMaterial switchScreenOnSettings,
            MaterialToolbar toolbar) {
        // Local fields 0 to 4: screenOn, machineId, versionInfo, archiverSetting and the card.
        super(bindingComponent, root, 5);
        this.layoutArchiverSettings = layoutArchiverSettings;
        this.layoutBackgroundSettings = layoutBackgroundSettings;
        this.layoutClientId = layoutClientId;
        this.valueClientId = valueClientId;
        this.layoutExperimentalSettings = layoutExperimentalSettings;
        this.premiumCard = premiumCard;
        this.layoutScreenOnSettings = layoutScreenOnSettings;
        this.layoutSubscriptionSettings = layoutSubscriptionSettings;
        this.switchArchiverSettings = switchArchiverSettings;
        this.switchScreenOnSettings = switchScreenOnSettings;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass. getViewModel returns only what is stored in the viewModel
     * field, which is null until something sets it.
     */
    public abstract void setViewModel(SettingsViewModel viewModel);

    public SettingsViewModel getViewModel() {
        return viewModel;
    }
}
