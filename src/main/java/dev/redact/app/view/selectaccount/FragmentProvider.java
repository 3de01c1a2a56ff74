/*
 * Returns the fragment it was built with. SelectAccountDialog passes itself, and
 * StoreOwnerProvider calls this to get the view model store owner.
 */
package dev.redact.app.view.selectaccount;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
