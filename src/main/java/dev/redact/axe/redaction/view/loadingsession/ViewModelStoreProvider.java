/*
 * Hands the view model lazy the store of the lazily resolved owner, which for
 * LoadingSessionFragment is the fragment's own ViewModelStore.
 */
package dev.redact.axe.redaction.view.loadingsession;

import redact.IdSupplier;
import redact.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements IdSupplier {
  public final Lazy ownerLazy;

  public ViewModelStoreProvider(Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
  }
}
