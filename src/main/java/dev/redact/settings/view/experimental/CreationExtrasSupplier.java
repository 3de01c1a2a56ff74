/*
 * Supplies the CreationExtras used to build the experimental settings view model. They are taken
 * from the owner held by a shared lazy value: the owner's default extras when it offers them, and
 * the empty extras otherwise.
 */
package dev.redact.settings.view.experimental;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends AbstractIdProvider implements IdSupplier {
   public final Lazy ownerLazy;

   public CreationExtrasSupplier(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // getValue resolves the shared lazy on first use, so the other suppliers built on it see the
      // same owner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory extrasOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      // owners without default extras fall back to the empty extras
      return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
