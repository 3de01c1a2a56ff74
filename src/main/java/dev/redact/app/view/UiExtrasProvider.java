/*
 * Returns the activity's default ViewModel creation extras when invoked; MainActivity hands it to
 * the UIViewModel lazy, which reads it only when the model is first created.
 */
package dev.redact.app.view;

import androidx.activity.ComponentActivity;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class UiExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final ComponentActivity activity;

    public UiExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
