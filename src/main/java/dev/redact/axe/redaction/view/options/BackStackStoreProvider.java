/*
 * Gives the view model lazy the ViewModelStore of the graph's back stack entry.
 * ConfigureAxeViewModel is therefore kept in that entry and outlives a single options screen while
 * the graph stays on the back stack.
 */
package dev.redact.axe.redaction.view.options;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import redact.IdSupplier;
import redact.Intrinsics;
import redact.Lambda;
import kotlin.Lazy;
import redact.LazyValue;

public final class BackStackStoreProvider extends Lambda implements IdSupplier {
  public final Lazy lazy;

  public BackStackStoreProvider(LazyValue lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    final NavBackStackEntry backStackEntry = (NavBackStackEntry) this.lazy.getValue();
    Intrinsics.checkNotNullExpressionValue("backStackEntry", backStackEntry);
    ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue("backStackEntry.viewModelStore", viewModelStore);
    return viewModelStore;
  }
}
