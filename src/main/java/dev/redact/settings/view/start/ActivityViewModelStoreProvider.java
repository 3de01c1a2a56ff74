/*
 * Returns the host activity's view model store, so a view model kept there outlives this fragment
 * and is shared by every fragment of that activity that asks for the same class.
 */
package dev.redact.settings.view.start;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(
                "requireActivity().viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
