/*
 * Supplies the ViewModel factory for a fragment whose ViewModels are scoped to a navigation
 * back-stack entry. On invoke it reads the NavBackStackEntry from the shared LazyValue and builds
 * a factory from the hosting activity and that entry. LoadingConfigFragment passes it to
 * createViewModelLazy next to BackStackViewModelStore, and both use the same LazyValue.
 */
package dev.redact.axe.redaction.view.config;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import redact.LazyValue;
import redact.ViewModelFactoryProvider;

public final class BackStackViewModelFactory extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public final LazyValue lazy;

    public BackStackViewModelFactory(Fragment fragment, LazyValue navBackStackEntryLazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = navBackStackEntryLazy;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so invoke only succeeds once it
        // is.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.lazy.getValue();
        Intrinsics.checkNotNullExpressionValue("backStackEntry", navBackStackEntry);
        return ViewModelFactoryProvider.createFactory(requireActivity, navBackStackEntry);
    }
}
