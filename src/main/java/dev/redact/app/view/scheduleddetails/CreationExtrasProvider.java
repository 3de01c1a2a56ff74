/*
 * Supplies the CreationExtras used when the dialog's view model is created. It resolves the lazy
 * owner and returns that owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // Fragments implement this interface, so with the dialog as owner its own extras are
        // returned rather than Empty.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null
                ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
