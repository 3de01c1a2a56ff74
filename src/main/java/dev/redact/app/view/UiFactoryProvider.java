/*
 * Returns the activity's default ViewModel factory when invoked; the UIViewModel lazy uses it to
 * build the model only when the activity's store has none yet.
 */
package dev.redact.app.view;

import androidx.activity.ComponentActivity;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class UiFactoryProvider extends AbstractIdProvider implements IdSupplier {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public UiFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
