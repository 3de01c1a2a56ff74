package dev.redact.app.view.scheduleddetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import redact.LazyValue;
import redact.StoreOwner;

/**
 * Chooses the factory used to build the view model.
 */
public final class FactoryProvider extends AbstractIdProvider implements IdSupplier {
  public final Fragment fragment;
  public final LazyValue lazy;

  public FactoryProvider(Fragment fragment, LazyValue lazyValue) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazyValue;
  }

  @Override // redact.IdSupplier
  public final Object get() {
    HasDefaultViewModelProviderFactory factoryOwner;
    StoreOwner value = (StoreOwner) this.lazy.getValue();
    if (value instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) value;
    } else {
      factoryOwner = null;
    }
    // The owner's own default factory is preferred when it has one.
    ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
    if (factory == null) {
      // Falls back to the fragment's default factory when the owner offers none. Here the owner is
      // this same fragment, so both paths reach the fragment's factory; the fallback matters only
      // if the owner producer changes.
      factory = this.fragment.getDefaultViewModelProviderFactory();
      Intrinsics.checkValue("defaultViewModelProviderFactory", factory);
    }
    return factory;
  }
}
