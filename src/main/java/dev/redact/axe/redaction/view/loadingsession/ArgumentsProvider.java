/*
 * Supplies the fragment's argument bundle to the screen's NavArgsLazy, and throws
 * IllegalStateException when the fragment has no arguments instead of returning null.
 */
package dev.redact.axe.redaction.view.loadingsession;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.FragmentMessages;
import redact.IdSupplier;
import redact.Lambda;

public final class ArgumentsProvider extends Lambda implements IdSupplier {
  public final Fragment fragment;

  @Override
  public final Object invoke() {
    Fragment fragment = this.fragment;
    Bundle arguments = fragment.getArguments();
    // The message names the fragment, so the screen that was opened without a bundle can be found.
    if (arguments == null) {
      throw new IllegalStateException(FragmentMessages.format("Fragment ", fragment, " has null arguments"));
    } else {
      return arguments;
    }
  }

  public ArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
