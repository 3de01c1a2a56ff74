/*
 * Entitlement callback that sets two views of the settings layout in opposite directions from one
 * boolean.
 */
package dev.redact.settings.view.start;

import android.view.View;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.FragmentSettingsBinding;
import redact.Intrinsics;
import kotlin.Unit;

// Shows the account card when there is no subscription and the subscription settings otherwise.
public final class SubscriptionVisibilityHandler extends AbstractIdProvider implements FileCallback2 {
    public final SettingsFragment fragment;
    public SubscriptionVisibilityHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // For true the premium card becomes GONE and the subscription settings VISIBLE, and false
        // does the reverse, so exactly one of the two shows. A null value fails at booleanValue
        // with NullPointerException.
        Boolean bool = (Boolean) obj;
        SettingsFragment settingsFragment = this.fragment;
        // Needs the binding from onCreateView. LiveData only calls this while the view lifecycle
        // owner is at least started. A null binding goes to the throw helper, and throw null
        // covers the case where that helper returns.
        FragmentSettingsBinding fragmentSettingsBinding = settingsFragment.binding;
        if (fragmentSettingsBinding != null) {
            View root = fragmentSettingsBinding.premiumCard.getRoot();
            Intrinsics.checkNotNullExpressionValue("getRoot(...)", root);
            root.setVisibility(bool.booleanValue() ? View.GONE : View.VISIBLE);
            // The binding is read again for the second view, and both reads see the same field.
            FragmentSettingsBinding fragmentSettingsBinding2 = settingsFragment.binding;
            if (fragmentSettingsBinding2 != null) {
                View subscriptionSettings = fragmentSettingsBinding2.layoutSubscriptionSettings;
                Intrinsics.checkNotNullExpressionValue("subscriptionSettings", subscriptionSettings);
                subscriptionSettings.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
