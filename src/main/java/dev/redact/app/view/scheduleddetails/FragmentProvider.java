/*
 * Returns the fragment it was given on each invoke; the details fragment wraps it in OwnerProvider
 * so the fragment itself becomes the ViewModel store owner.
 */
package dev.redact.app.view.scheduleddetails;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentProvider extends AbstractIdProvider implements IdSupplier {
  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // redact.IdSupplier
  public final Object invoke() {
    return this.fragment;
  }
}
