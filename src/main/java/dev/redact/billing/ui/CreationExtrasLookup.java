/*
 * Supplies, when invoked, the hosting activity's default view-model creation extras, so the
 * fragment's view model is created with the activity's extras. requireActivity throws if the
 * fragment is not attached at the time of the call.
 */
package dev.redact.billing.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;

public final class CreationExtrasLookup extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public CreationExtrasLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue("requireActivity().defaultViewModelCreationExtras", defaultViewModelCreationExtras);
        return defaultViewModelCreationExtras;
    }
}
