/*
 * Supplies the creation extras of the activity that hosts the given fragment, reading them again
 * on every invoke, so a view model built with them gets the activity's defaults and not the
 * fragment's.
 */
package dev.redact.settings.view.start;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import redact.Intrinsics;

public final class ActivityCreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is not attached, so
        // invoke must run only after attachment.
        CreationExtras creationExtras = this.fragment
                .requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(
                "requireActivity().defaultViewModelCreationExtras", creationExtras);
        return creationExtras;
    }
}
