/*
 * Supplies the CreationExtras for the dialog's lazily created view model by resolving the shared
 * owner Lazy when called. An owner that offers default extras hands those over; any other owner
 * yields CreationExtras.Empty.
 */
package dev.redact.axe.redaction.view.startdialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;

public final class CreationExtrasProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the owner here if no other provider has done so yet.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
