/*
 * Supplies the fragment's arguments Bundle on demand, as the argument source for a navigation-args
 * lazy. When the fragment has no arguments it throws IllegalStateException instead of returning
 * null.
 */
package dev.redact.axe.redaction.view.report;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.FragmentMessages;

public final class ArgumentsProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // redact.IdSupplier
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(FragmentMessages.format("Fragment ", this.fragment, " has null arguments"));
    }
}
