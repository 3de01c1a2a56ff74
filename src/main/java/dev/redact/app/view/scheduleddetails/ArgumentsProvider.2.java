package dev.redact.app.view.scheduleddetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.MessageBuilder;

/**
 * Supplies the fragment's argument bundle to the lazy navigation args.
 */
public final class ArgumentsProvider extends AbstractIdProvider implements IdSupplier {
  public final Fragment fragment;

  public ArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override // redact.IdSupplier
  public final Object get() {
    Fragment fragment = this.fragment;
    Bundle bundle = fragment.getArguments();
    if (bundle != null) {
      return bundle;
    }
    // Throws rather than returning null, so reading args from a fragment created without arguments
    // fails with a clear message.
    throw new IllegalStateException(MessageBuilder.build("Fragment ", fragment, " has null arguments"));
  }
}
