/*
 * Returns the fragment given at construction, which serves as the start of the chain that resolves
 * the view-model owner.
 */
package dev.redact.settings.view.experimental;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentSupplier extends AbstractIdProvider implements IdSupplier {
   public final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
