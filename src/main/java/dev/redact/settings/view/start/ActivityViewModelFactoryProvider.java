/*
 * Supplies the default view model factory of the fragment's host activity on each invoke, so a
 * view model is built the way the activity would build its own.
 */
package dev.redact.settings.view.start;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;

public final class ActivityViewModelFactoryProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;
    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Like the other activity providers, this fails with IllegalStateException if called
        // before the fragment is attached to an activity.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().
                getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(
                "requireActivity().defaultViewModelProviderFactory", factory);
        return factory;
    }
}
