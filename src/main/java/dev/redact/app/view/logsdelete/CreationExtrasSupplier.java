/*
 * Produces the CreationExtras used when the dialog's view model is created, reading them from the
 * lazily resolved store owner. The owner lazy is shared with the store and factory suppliers, so
 * all three resolve the same owner.
 */
package dev.redact.app.view.logsdelete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends AbstractIdProvider implements IdSupplier {

    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        // An owner without a default factory gets the empty extras, so the view model is still
        // created, just with no extras.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
