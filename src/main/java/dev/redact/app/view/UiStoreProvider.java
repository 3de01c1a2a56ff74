/*
 * Returns the activity's ViewModelStore when invoked, so the UIViewModel lazy keeps and reuses its
 * model in that store across configuration changes.
 */
package dev.redact.app.view;

import androidx.activity.ComponentActivity;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class UiStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }

    public UiStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
