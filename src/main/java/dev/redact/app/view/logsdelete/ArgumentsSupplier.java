/*
 * Supplies a fragment's argument bundle on demand, so NavArgsLazy in the confirmation dialog reads
 * navigation arguments only when they are first needed.
 */
package dev.redact.app.view.logsdelete;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class ArgumentsSupplier extends AbstractIdProvider implements IdSupplier {

    public final Fragment $this_navArgs;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$this_navArgs;
        Bundle arguments = fragment.getArguments();
        // A fragment created without arguments fails here, with the fragment named in the message,
        // instead of giving null to the argument parser.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
