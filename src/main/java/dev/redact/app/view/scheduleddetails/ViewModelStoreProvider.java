/*
 * Resolves the lazy owner and returns its ViewModelStore, which decides where the view model
 * instance is kept and for how long.
 */
package dev.redact.app.view.scheduleddetails;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
