package dev.redact.axe.redaction.view.running.selectdelete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.ViewModelStoreOwner;

/**
 * Casts the provider's result to ViewModelStoreOwner. With FragmentProvider that is the fragment
 * itself.
 */
public final class ParentOwnerSupplier extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public ParentOwnerSupplier(FragmentProvider fragmentProvider) {
        this.provider = fragmentProvider;
        super(0);
    }

    @Override
    public final Object get() {
        return (ViewModelStoreOwner) provider.get();
    }
}
