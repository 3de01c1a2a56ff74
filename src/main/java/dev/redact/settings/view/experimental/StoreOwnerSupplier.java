/*
 * Casts the wrapped supplier's result to ViewModelStoreOwner. A result of another type fails here
 * with ClassCastException rather than later.
 */
package dev.redact.settings.view.experimental;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends AbstractIdProvider implements IdSupplier {
   public final IdSupplier supplier;

   public StoreOwnerSupplier(FragmentSupplier supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.supplier.invoke();
   }
}
