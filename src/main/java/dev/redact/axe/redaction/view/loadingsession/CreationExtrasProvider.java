/*
 * Produces the CreationExtras handed to the view model factory, taken from the lazily resolved
 * store owner.
 */
package dev.redact.axe.redaction.view.loadingsession;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import redact.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements IdSupplier {
  public final Lazy ownerLazy;

  public CreationExtrasProvider(Lazy ownerLazy) {
    super(0);
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
    HasDefaultViewModelProviderFactory factoryOwner;
    // An owner that offers no defaults gets CreationExtras.Empty, so the factory receives an empty
    // set instead of null; LoadingSessionFragment's owner is the fragment itself, which does offer
    // them.
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
  }
}
