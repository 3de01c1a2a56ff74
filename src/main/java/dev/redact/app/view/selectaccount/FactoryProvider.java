/*
 * Picks the ViewModelProvider.Factory for the dialog's view model. It uses the store owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory. The
 * owner comes from the lazy value shared with ViewModelStoreProvider and CreationExtrasProvider,
 * so all three resolve the same owner instance.
 */
package dev.redact.app.view.selectaccount;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyValue;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactoryProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public final LazyValue storeOwnerLazy;

    public FactoryProvider(final Fragment fragment, final LazyValue storeOwnerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)storeOwner : null);
        ViewModelProvider.Factory defaultFactory;
        // Falls through to the fragment when the owner lacks HasDefaultViewModelProviderFactory or
        // returns a null factory. In SelectAccountDialog the owner is this same fragment.
        if (hasDefaultViewModelProviderFactory != null) {
            defaultFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultFactory != null) {
                return  defaultFactory;
            }
        }

        defaultFactory = fragment.getDefaultViewModelProviderFactory();
        return defaultFactory;
    }
}
