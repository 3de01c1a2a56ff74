/*
 * Supplies, when invoked, the hosting activity's view-model store. Keeping the view model there
 * makes it outlive the fragment and shares it across the activity. requireActivity throws if the
 * fragment is detached.
 */
package dev.redact.billing.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;

public final class ViewModelStoreLookup extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue("requireActivity().viewModelStore", viewModelStore);
        return viewModelStore;
    }

    public ViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
