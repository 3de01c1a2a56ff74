/*
 * Returns the fragment's argument Bundle for the navigation-args lazy to parse. Arguments are read
 * at each invocation, not at construction, so the provider can be built in a fragment constructor
 * before arguments are set.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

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

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // When there is no Bundle, this throws IllegalStateException naming the fragment instead
        // of returning null.
        if (arguments == null) {
            throw new IllegalStateException(FragmentMessages.format("Fragment ", fragment, " has null arguments"));
        } else {
            return arguments;
        }
    }
}
