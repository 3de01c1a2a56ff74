package dev.redact.app.view.scheduleddetails;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.StoreOwner;

/**
 * Casts whatever the wrapped supplier returns. A non-StoreOwner result fails with
 * ClassCastException.
 */
public final class StoreOwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public StoreOwnerProvider(OwnerFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (StoreOwner) this.provider.get();
    }
}
