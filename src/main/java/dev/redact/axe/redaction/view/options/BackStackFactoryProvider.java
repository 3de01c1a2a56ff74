/*
 * Builds the view model factory for the navigation graph's back stack entry, using
 * redact.ViewModelFactoryProvider and not the loadingsession class of the same name.
 */
package dev.redact.axe.redaction.view.options;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;

import redact.IdSupplier;
import redact.Intrinsics;
import redact.Lambda;
import kotlin.Lazy;
import redact.LazyValue;
import redact.ViewModelFactoryProvider;

public final class BackStackFactoryProvider extends Lambda implements IdSupplier {
  public final Lazy lazy;
  public final Fragment fragment;

  public BackStackFactoryProvider(Fragment fragment, LazyValue lazy) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    // requireActivity throws IllegalStateException while the fragment is detached, so this may run
    // only from the view model lazy, after attachment; the entry comes from the shared lazy
    // lookup.
    FragmentActivity activity = this.fragment.requireActivity();
    NavBackStackEntry backStackEntry = (NavBackStackEntry) this.lazy.getValue();
    Intrinsics.checkNotNullExpressionValue("backStackEntry", backStackEntry);
    return ViewModelFactoryProvider.createFactory(activity, backStackEntry);
  }
}
