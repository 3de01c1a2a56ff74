/*
 * Gives the ViewModelStore of the shared lazy owner, so the view model is kept in that owner's
 * store and cleared along with it.
 */
package dev.redact.app.view.logsdelete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends AbstractIdProvider implements IdSupplier {

    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.$owner$delegate = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.$owner$delegate.getValue()).getViewModelStore();
    }
}
