package dev.redact.axe.redaction.view.startdialog;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.StoreOwner;

/**
 * Casts whatever the fragment supplier returns to StoreOwner; a non-owner fails with
 * ClassCastException.
 */
public final class ViewModelOwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier fragmentProvider;

    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) this.fragmentProvider.invoke();
    }
}
