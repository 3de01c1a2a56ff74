/*
 * Supplies the ViewModelProvider.Factory for the dialog's lazy view model, resolving the shared
 * owner Lazy when called.
 */
package dev.redact.axe.redaction.view.startdialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import kotlin.Lazy;

public final class ViewModelFactoryProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // An owner without the factory interface, or one whose factory comes back null, falls
        // through to the fragment's own default factory.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }

        // Prefer the owner's factory and fall back to the fragment's.
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // In StartRedactDialog the owner is the fragment itself, so both paths reach the same
        // fragment's factory.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }
}
