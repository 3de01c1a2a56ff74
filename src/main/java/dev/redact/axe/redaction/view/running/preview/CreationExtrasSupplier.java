/*
 * Supplies the creation extras for a lazily built view model. It resolves the shared owner Lazy;
 * if that owner also has a default factory, its default creation extras are returned, otherwise
 * the empty extras object.
 */
package dev.redact.axe.redaction.view.running.preview;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public CreationExtrasSupplier ( Lazy owner ) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy runs the owner lookup on first use. The cast fails if the value is not
        // a ViewModelStoreOwner.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        Object extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
