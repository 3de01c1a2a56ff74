/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy, and fails with an IllegalStateException
 * naming the fragment when no arguments were set, rather than returning null.
 */
package dev.redact.axe.redaction.view.config;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentArgumentsProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reached when the fragment was created without any arguments Bundle.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
