/*
 * Yields the creation extras for a view model whose owner comes from a lazy, and resolves that
 * owner only when invoke runs.
 */
package dev.redact.settings.view.start;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy ownerLazy;
    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue runs the lazy's initializer on first use. The cast throws ClassCastException if
        // the lazy yields something that is not a ViewModelStoreOwner.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ?
        (HasDefaultViewModelProviderFactory)viewModelStoreOwner : null;
        // An owner without a default factory gives CreationExtras.Empty, so the caller always
        // receives a non-null extras object. A fragment owner implements the interface, so its own
        // extras are returned.
        CreationExtras defaultViewModelCreationExtras =
                hasDefaultViewModelProviderFactory != null ?
                hasDefaultViewModelProviderFactory
                        .getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        return defaultViewModelCreationExtras;
    }
}
