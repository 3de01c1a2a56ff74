package dev.redact.axe.redaction.view.running.delete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyHolder;
import redact.StoreOwner;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final LazyHolder lazy;

    public ViewModelStoreProvider(LazyHolder lazyHolder) {
        super(0);
        this.lazy = lazyHolder;
    }

    /**
     * The store belongs to the owner from N(), so the view model is kept in that store rather than
     * the sheet's.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        return ((StoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
