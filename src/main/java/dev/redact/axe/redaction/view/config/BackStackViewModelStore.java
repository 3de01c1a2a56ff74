/*
 * Supplies the ViewModelStore of a navigation back-stack entry, so ViewModels created through it
 * live as long as that entry rather than as long as the fragment. It reads the same LazyValue as
 * BackStackViewModelFactory, so both resolve the same entry.
 */
package dev.redact.axe.redaction.view.config;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import redact.AbstractIdProvider;
import redact.Intrinsics;
import redact.IdSupplier;
import redact.LazyValue;

public final class BackStackViewModelStore extends AbstractIdProvider implements IdSupplier {
    public final LazyValue lazy;

    public BackStackViewModelStore(LazyValue navBackStackEntryLazy) {
        super(0);
        this.lazy = navBackStackEntryLazy;
    }

    @Override
    public final Object invoke() {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.lazy.getValue();
        // These not-null checks turn an unexpected null into an immediate failure that names the
        // expression.
        Intrinsics.checkNotNullExpressionValue("backStackEntry", navBackStackEntry);
        ViewModelStore viewModelStore = navBackStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue("backStackEntry.viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
