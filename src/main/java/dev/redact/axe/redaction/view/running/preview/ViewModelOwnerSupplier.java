package dev.redact.axe.redaction.view.running.preview;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.ViewModelStoreOwner;

/**
 * Returns the wrapped supplier's result as a ViewModelStoreOwner. The cast throws if that object
 * is not one.
 */
public final class ViewModelOwnerSupplier extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public ViewModelOwnerSupplier ( SheetOwnerSupplier sheetOwnerSupplier ) {
        this.provider = sheetOwnerSupplier;
        super(0);
    }

    @Override
    public final Object get() {
        return (ViewModelStoreOwner) this.provider.get();
    }
}
