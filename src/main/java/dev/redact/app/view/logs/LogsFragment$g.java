/*
 * Supplies the fragment it was built with; LogsFragment uses it as the producer of the owner that
 * holds its view model store and factory.
 */
package dev.redact.app.view.logs;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class LogsFragment$g extends AbstractIdProvider implements IdSupplier {
  public final Fragment fragment;

  @Override
  public final Object invoke() {
    return fragment;
  }

  public LogsFragment$g(Fragment fragment) {
    super(0);

    this.fragment = fragment;
  }
}
