package dev.redact.axe.redaction.view.running.delete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyHolder;
import redact.StoreOwner;
import redact.la0;

public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final LazyHolder lazy;

    public CreationExtrasProvider(LazyHolder lazyHolder) {
        super(0);
        this.lazy = lazyHolder;
    }

    /**
     * Uses creation extras only when N()'s owner offers a default factory. Otherwise it falls back
     * to la0.a.b.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        StoreOwner storeOwner = (StoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : la0.a.b;
    }
}
