package dev.redact.axe.redaction.view.running.delete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.StoreOwner;

public final class OwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    /**
     * Throws ClassCastException when N() yields an object that is not a StoreOwner.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        return (StoreOwner) this.provider.invoke();
    }
}
