package dev.redact.app.view.scheduleddetails;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.StoreOwner;

public final class OwnerProvider extends AbstractIdProvider implements IdSupplier {
  public final IdSupplier provider;

  public OwnerProvider(FragmentProvider fragmentProvider) {
    super(0);
    this.provider = fragmentProvider;
  }

  @Override // redact.IdSupplier
  public final Object get() {
    // The cast fails if the supplied object is not a StoreOwner.
    return (StoreOwner) this.provider.get();
  }
}
