/*
 * Supplies a fragment's arguments Bundle on demand, for the dialog's lazy navigation-argument
 * reader. Each call reads getArguments afresh and throws IllegalStateException, naming the
 * fragment, when it has no arguments.
 */
package dev.redact.app.view.scheduleddetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class ArgumentsProvider extends AbstractIdProvider implements IdSupplier {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
