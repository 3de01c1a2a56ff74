/*
 * Returns the ViewModelStore of the owner held by the shared lazy, resolving that lazy on first
 * use so it matches the other suppliers' owner.
 */
package dev.redact.settings.view.experimental;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends AbstractIdProvider implements IdSupplier {
   public final Lazy ownerLazy;

   public ViewModelStoreSupplier(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner)this.ownerLazy.getValue()).getViewModelStore();
   }
}
