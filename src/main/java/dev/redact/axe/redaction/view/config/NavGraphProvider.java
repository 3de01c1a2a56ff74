/*
 * Resolves the common_redact_graph back-stack entry for a fragment; LoadingConfigFragment uses it
 * as the shared scope for its view model. getBackStackEntry throws IllegalArgumentException when
 * that graph is not on the back stack, so invoke only works while the fragment sits inside it.
 */
package dev.redact.axe.redaction.view.config;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.redact.app.R;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class NavGraphProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public NavGraphProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.common_redact_graph);
    }
}
