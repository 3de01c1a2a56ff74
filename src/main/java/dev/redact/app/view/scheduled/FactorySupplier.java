/*
 * Picks the ViewModelProvider.Factory for the scheduled screen's view model. It prefers the
 * default factory of the lazily resolved owner and falls back to the fragment's own default
 * factory. Here the owner is the fragment itself, so both paths ask the same object, and the
 * fallback only matters when the owner is not a factory owner or returns null.
 */
package dev.redact.app.view.scheduled;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactorySupplier extends AbstractIdProvider implements IdSupplier {

    public final Lazy $owner$delegate;

    public final Fragment $this_viewModels;

    public FactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // This may be the first read of the shared lazy, which then runs the chain down to
        // FragmentSupplier and caches the fragment.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if(factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner counts as missing and sends control to the fragment's
            // default below.
            if(defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }

        ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return factory;
    }
}
