package dev.redact.app.view.scheduleddetails;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyValue;
import redact.StoreOwner;

/**
 * Reading the store forces the lazy owner on first view model access rather than at construction.
 */
public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final LazyValue owner;

    public ViewModelStoreProvider(LazyValue owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return ((StoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
