/*
 * Chooses the ViewModelProvider.Factory for the delete sheet's view model. It reads the owner from
 * the Lazy shared with the store and extras suppliers, so all three agree on one owner.
 */
package dev.redact.axe.redaction.view.running.delete;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import redact.Intrinsics;

public final class FactoryProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    /**
     * The owner supplier resolves this on the first getValue by looking up the parent fragment.
     */
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy lazyHolder) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazyHolder;
    }

    /**
     * First tries the default factory of the parent fragment's owner. If that owner has none, or returns null, the
     * sheet's own default factory is used.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // The assignment inside the condition fetches the owner's factory and tests it in one
        // step; evaluation stops at the first false, so getDefaultViewModelProviderFactory is only
        // called on an owner that implements the interface.
        if (extrasOwner != null && (defaultViewModelProviderFactory = extrasOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        // Throws with a named message if the sheet's own factory is null, so a null factory never
        // reaches the view model lazy.
        Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory2);
        return defaultViewModelProviderFactory2;
    }
}
