/*
 * Supplies the fragment it was built with, unchanged. The report dialog uses it as the source of
 * its own view model store owner.
 */
package dev.redact.axe.redaction.view.report;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // redact.IdSupplier
    public final Object invoke() {
        return this.fragment;
    }
}
