/*
 * Supplies CreationExtras for the delete sheet's view model lazy. It reads the owner from the
 * shared Lazy, the same owner that supplies the store and the factory.
 */
package dev.redact.axe.redaction.view.running.delete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazyHolder) {
        super(0);
        this.lazy = lazyHolder;
    }

    /**
     * Uses creation extras only when the parent fragment's owner offers a default factory. Otherwise it falls back
     * to CreationExtras.Empty.INSTANCE.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        // The first getValue may resolve the owner, which calls requireParentFragment; that throws
        // IllegalStateException if the sheet has no parent fragment.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
