/*
 * Hands back the fragment it was built with, so that StartRedactDialog can resolve its view model
 * owner lazily.
 */
package dev.redact.axe.redaction.view.startdialog;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
