/*
 * Casts SheetOwnerSupplier's result to ViewModelStoreOwner, so the owner Lazy built from it yields
 * the parent fragment. The cast fails if the parent is not a store owner.
 */
package dev.redact.axe.redaction.view.running.preview;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerSupplier extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public ViewModelOwnerSupplier ( SheetOwnerSupplier sheetOwnerSupplier ) {
        super(0);
        this.provider = sheetOwnerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
