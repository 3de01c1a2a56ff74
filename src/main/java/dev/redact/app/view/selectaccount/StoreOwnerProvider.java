/*
 * Casts the fragment supplied by FragmentProvider to a ViewModelStoreOwner. Wrapped in a
 * LazyValue, it resolves the owner shared by the view model providers.
 */
package dev.redact.app.view.selectaccount;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier fragmentProvider;

    public StoreOwnerProvider(final FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentProvider.invoke();
    }
}
