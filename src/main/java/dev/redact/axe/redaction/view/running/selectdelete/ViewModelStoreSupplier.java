package dev.redact.axe.redaction.view.running.selectdelete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import redact.ViewModelStoreOwner;

/**
 * Hands out the resolved owner's ViewModelStore, so the view model's lifetime follows that owner.
 */
public final class ViewModelStoreSupplier extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        this.owner = owner;
        super(0);
    }


    @Override
    public final Object get() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
