/*
 * Returns the fragment it was built with. It is the first producer in the owner chain, wrapped by
 * ViewModelOwnerSupplier and then by the shared lazy.
 */
package dev.redact.app.view.scheduled;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentSupplier extends AbstractIdProvider implements IdSupplier {

    public final Fragment $this_viewModels;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
