/*
 * Supplies creation extras for the select-delete view model from the shared owner Lazy. It returns
 * the owner's default extras when the owner has a default factory, else the empty extras.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import redact.AbstractIdProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        // For example, an owner that implements only ViewModelStoreOwner yields
        // CreationExtras.Empty, so creation still gets an extras object.
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
