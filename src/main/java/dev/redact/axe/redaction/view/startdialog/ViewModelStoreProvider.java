/*
 * Returns the ViewModelStore of the shared owner, resolving the Lazy on first call; the dialog's
 * lazy view model is kept in this store.
 */
package dev.redact.axe.redaction.view.startdialog;

import androidx.lifecycle.ViewModelStoreOwner;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
