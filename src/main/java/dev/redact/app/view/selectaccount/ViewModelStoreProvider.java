/*
 * Supplies the ViewModelStore that holds the dialog's view model. The store is taken from the
 * shared, lazily resolved owner, so the view model lives in that owner's store.
 */
package dev.redact.app.view.selectaccount;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import redact.LazyValue;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final LazyValue storeOwnerLazy;

    public ViewModelStoreProvider(final LazyValue storeOwnerLazy) {
        super(0);
        this.storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)storeOwnerLazy.getValue();
        return storeOwner.getViewModelStore();
    }
}
