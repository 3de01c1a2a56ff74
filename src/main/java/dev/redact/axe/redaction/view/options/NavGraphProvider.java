/*
 * Looks up the back stack entry of common_redact_graph through the fragment's NavController.
 * getBackStackEntry throws IllegalArgumentException when that graph is not on the back stack, and
 * finding the controller needs an attached fragment, so this must not run from a constructor.
 */
package dev.redact.axe.redaction.view.options;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import redact.IdSupplier;
import redact.Lambda;

public final class NavGraphProvider extends Lambda implements IdSupplier {
  public final Fragment fragment;

  public NavGraphProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke() {
    NavController navController = NavHostFragment.findNavController(this.fragment);
    return navController.getBackStackEntry(dev.redact.app.R.id.common_redact_graph);
  }
}
