/*
 * Supplies the fragment's argument Bundle to the NavArgsLazy in SelectAccountDialog, which parses
 * the dialog's navigation arguments from it.
 */
package dev.redact.app.view.selectaccount;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class ArgumentsProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        // A dialog opened without arguments fails here with an exception naming the fragment,
        // instead of passing null on to the parser.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
