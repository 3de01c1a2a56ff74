/*
 * Returns the fragment's argument Bundle to NavArgsLazy, reading it on each call; a fragment
 * without arguments throws IllegalStateException instead of handing back null.
 */
package dev.redact.axe.redaction.view.startdialog;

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
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
