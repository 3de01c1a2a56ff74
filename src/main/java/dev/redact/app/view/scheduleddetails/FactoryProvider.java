/*
 * Supplies the ViewModelProvider.Factory for the dialog's view model. It resolves the lazy owner
 * and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise it falls back to
 * the wrapped fragment's default factory. The fragment and the owner are passed separately, so the
 * store owner can differ from the fragment that supplies the fallback.
 */
package dev.redact.app.view.scheduleddetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import redact.Intrinsics;

public final class FactoryProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy resolves the owner on first access and hands back that same object on later
        // calls.
        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.owner.getValue();
        final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory factory;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Here the owner is this same fragment, so both paths reach the fragment's factory; the
        // fallback matters only if the owner producer changes.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpression("defaultViewModelProviderFactory", factory);

        return factory;
    }
}
