package dev.redact.axe.redaction.view.report;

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
     * The owner is read from the lazy holder, so the store is looked up only when this supplier
     * runs.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        return ((StoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
