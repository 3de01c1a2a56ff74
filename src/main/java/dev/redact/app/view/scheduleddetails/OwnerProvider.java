package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.ViewModelStoreOwner;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class OwnerProvider extends AbstractIdProvider implements IdSupplier {
  public final IdSupplier provider;

  public OwnerProvider(FragmentProvider fragmentProvider) {
    super(0);
    this.provider = fragmentProvider;
  }

  @Override // redact.IdSupplier
  public final Object invoke() {
    // The cast fails if the supplied object is not a ViewModelStoreOwner.
    return (ViewModelStoreOwner) this.provider.invoke();
  }
}
