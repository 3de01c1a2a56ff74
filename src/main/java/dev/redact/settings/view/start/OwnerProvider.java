/*
 * Serves as the initializer of the owner lazy in SettingsFragment: it takes the fragment from the
 * given provider and returns it as a ViewModelStoreOwner.
 */
package dev.redact.settings.view.start;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;
    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provider returns a non-owner.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
