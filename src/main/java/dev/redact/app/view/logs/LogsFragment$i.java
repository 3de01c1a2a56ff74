/*
 * Resolves the lazy owner and returns its ViewModelStore, where createViewModelLazy keeps the
 * LogViewModel, so the model lives as long as that store.
 */
package dev.redact.app.view.logs;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LogsFragment$i extends AbstractIdProvider implements IdSupplier {
  public final Lazy ownerLazy;

  public LogsFragment$i(Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
  }
}
