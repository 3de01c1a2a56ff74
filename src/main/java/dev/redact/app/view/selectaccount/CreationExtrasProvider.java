/*
 * Supplies the CreationExtras used when SelectAccountDialog creates its view model. It reads the
 * store owner from the lazy value that ViewModelStoreProvider and FactoryProvider also share.
 */
package dev.redact.app.view.selectaccount;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyValue;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final LazyValue storeOwnerLazy;

    public CreationExtrasProvider(final LazyValue storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)storeOwnerLazy.getValue();
        // Only an owner that implements HasDefaultViewModelProviderFactory offers default extras.
        // Any other owner gets CreationExtras.Empty, so view model creation still receives a
        // non-null value.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null);
        return (hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
    }
}
