/*
 * Returns the owner's default CreationExtras for building the view model, or CreationExtras.Empty
 * when the owner offers no defaults.
 */
package dev.redact.app.view.logs;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LogsFragment$j extends AbstractIdProvider implements IdSupplier {
  public final Lazy ownerLazy;

  public LogsFragment$j(Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
    // Only owners implementing HasDefaultViewModelProviderFactory carry default extras; a Fragment
    // does, so the Empty branch covers other kinds of owner.
    HasDefaultViewModelProviderFactory viewModelStore = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    return viewModelStore != null ? viewModelStore.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
  }
}
