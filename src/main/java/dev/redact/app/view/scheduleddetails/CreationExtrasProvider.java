package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyValue;
import redact.StoreOwner;
import redact.ViewModelExtras;

/**
 * Uses the owner's default creation extras when it offers a default factory. Otherwise empty
 * extras are used, so no saved-state or argument values reach the factory.
 */
public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final LazyValue owner;

    public CreationExtrasProvider(LazyValue lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object get() {
        final StoreOwner viewModelStoreOwner = (StoreOwner) this.owner.getValue();
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null
                ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
                : ViewModelExtras.Empty.INSTANCE;
    }
}
