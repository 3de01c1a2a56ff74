/*
 * Picks the factory for a view model whose owner comes from a lazy. It uses the owner's own
 * default factory when the owner has one, and otherwise the default factory of the given fragment.
 */
package dev.redact.settings.view.start;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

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
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ?
        (HasDefaultViewModelProviderFactory)viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Returns early only when the owner implements HasDefaultViewModelProviderFactory and its
        // factory is non-null. With SettingsFragment's wiring the owner is the fragment itself, so
        // the early return gives that fragment's factory.
        if(hasDefaultViewModelProviderFactory != null
                && (defaultViewModelProviderFactory =
                hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {

            return defaultViewModelProviderFactory;
        }
        // The fallback covers owners that do not implement HasDefaultViewModelProviderFactory.
        ViewModelProvider.Factory factory =
                this.fragment.getDefaultViewModelProviderFactory();

        Intrinsics.checkNotNullExpressionValue(
                "defaultViewModelProviderFactory",
                factory
        );

        return factory;
    }
}
