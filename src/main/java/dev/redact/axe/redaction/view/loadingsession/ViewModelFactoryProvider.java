/*
 * Picks the ViewModelProvider.Factory used to build the fragment's view model: the owner's default
 * factory when the owner offers one, otherwise the fragment's own.
 */
package dev.redact.axe.redaction.view.loadingsession;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.IdSupplier;
import redact.Intrinsics;
import redact.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends Lambda implements IdSupplier {
  public final Fragment fragment;
  
  public final Lazy ownerLazy;

  public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.ownerLazy = ownerLazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    ViewModelProvider.Factory factory;
    // An owner that offers no factory and a null factory both fall through to the fragment's
    // default; for LoadingSessionFragment the owner is the fragment, so either path ends at the
    // same factory.
    if (factoryOwner != null) {
      factory = factoryOwner.getDefaultViewModelProviderFactory();
      if (factory != null) {
        return factory;
      }
    }

    factory = this.fragment.getDefaultViewModelProviderFactory();
    Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
    return factory;
  }
}
