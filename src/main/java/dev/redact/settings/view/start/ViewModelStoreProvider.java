/*
 * Returns the view model store of the owner held by the lazy, and the lazy resolves that owner
 * only on the first invoke.
 */
package dev.redact.settings.view.start;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy ownerLazy;
    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the lazy yields a non-owner.
        return ((ViewModelStoreOwner)this.ownerLazy.getValue()).getViewModelStore();
    }
}
