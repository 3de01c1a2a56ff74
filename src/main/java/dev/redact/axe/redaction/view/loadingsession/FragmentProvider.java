/*
 * Returns the fragment it was built with; LoadingSessionFragment passes itself, which makes the
 * fragment the owner of its own view model store.
 */
package dev.redact.axe.redaction.view.loadingsession;

import androidx.fragment.app.Fragment;

import redact.IdSupplier;
import redact.Lambda;

public final class FragmentProvider extends Lambda implements IdSupplier {
  public final Fragment fragment;

  @Override
  public final Object invoke() {
    return this.fragment;
  }

  public FragmentProvider(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
