package dev.redact.app.view.scheduleddetails;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyValue;
import redact.StoreOwner;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
  public final LazyValue lazy;

  public ViewModelStoreProvider(LazyValue lazyValue) {
    super(0);
    this.lazy = lazyValue;
  }

  @Override // redact.IdSupplier
  public final Object get() {
    // The store is taken from the lazily resolved owner, so the view model lives exactly as long
    // as that owner's store.
    return ((StoreOwner) this.lazy.getValue()).getViewModelStore();
  }
}
