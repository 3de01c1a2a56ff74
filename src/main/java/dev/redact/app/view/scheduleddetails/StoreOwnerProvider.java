package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.ViewModelStoreOwner;

import redact.AbstractIdProvider;
import redact.IdSupplier;

/**
 * Casts whatever the wrapped supplier returns. A non-ViewModelStoreOwner result fails with
 * ClassCastException.
 */
public final class StoreOwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public StoreOwnerProvider(OwnerFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
