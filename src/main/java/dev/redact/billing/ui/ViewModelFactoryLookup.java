/*
 * Supplies, when invoked, the hosting activity's default view-model factory, so the shared view
 * model is built by the activity's factory. requireActivity throws if the fragment is not attached
 * at the time of the call.
 */
package dev.redact.billing.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;

public final class ViewModelFactoryLookup extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
