/*
 * Returns the wrapped fragment itself as the owner, which scopes the dialog's view model to that
 * fragment's own store.
 */
package dev.redact.app.view.scheduleddetails;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class OwnerFragmentProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
