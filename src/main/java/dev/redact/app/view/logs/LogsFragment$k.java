/*
 * Picks the factory that creates LogViewModel: the owner's default factory when the owner has one,
 * otherwise the fragment's own default factory.
 */
package dev.redact.app.view.logs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.Intrinsics;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LogsFragment$k extends AbstractIdProvider implements IdSupplier {
  public final Fragment fragment;
  public final Lazy ownerLazy;

  public LogsFragment$k(Fragment fragment, Lazy ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
    HasDefaultViewModelProviderFactory viewModelStore = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    ViewModelProvider.Factory factory = viewModelStore != null ? viewModelStore.getDefaultViewModelProviderFactory() : null;
    // With the fragment itself as owner, as LogsFragment sets it up, this branch already returns;
    // the fallback matters only for an owner without HasDefaultViewModelProviderFactory or one
    // that returns null.
    if (factory != null) return factory;
    ViewModelProvider.Factory defaultFactory = fragment.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultFactory);
    return defaultFactory;
  }
}
