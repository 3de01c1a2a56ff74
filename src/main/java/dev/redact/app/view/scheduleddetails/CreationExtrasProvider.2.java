package dev.redact.app.view.scheduleddetails;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import redact.CreationExtrasHolder;
import redact.IdSupplier;
import redact.LazyValue;
import redact.StoreOwner;

/**
 * Supplies creation extras for the view model from the resolved owner.
 */
public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
  public final LazyValue lazy;

  public CreationExtrasProvider(LazyValue lazyValue) {
    super(0);
    this.lazy = lazyValue;
  }

  @Override // redact.IdSupplier
  public final Object get() {
    StoreOwner value = (StoreOwner) this.lazy.getValue();
    HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
    // Owners without a default factory get the empty extras instance, never null.
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasHolder.Empty.INSTANCE;
  }
}
