/*
 * Returns the fragment it was built with, unchanged. In SelectDeleteFragment this makes the view
 * model owner that fragment itself.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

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
