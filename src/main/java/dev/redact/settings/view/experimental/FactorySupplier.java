/*
 * Supplies the ViewModelProvider.Factory for the experimental settings view model. It asks the
 * owner from the shared lazy for its default factory when the owner offers one. It falls back to
 * the fragment's own default factory when the owner offers none or returns null.
 */
package dev.redact.settings.view.experimental;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactorySupplier extends AbstractIdProvider implements IdSupplier {
   public final Lazy ownerLazy;
   public final Fragment fragment;

   public FactorySupplier(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Stays null when the owner has no default factory, so the check below picks the fragment's
      // factory instead.
      ViewModelProvider.Factory factory = null;
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      if (extrasOwner != null) {
         factory = extrasOwner.getDefaultViewModelProviderFactory();
      }

      if (factory == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
      }

      return factory;
   }
}
