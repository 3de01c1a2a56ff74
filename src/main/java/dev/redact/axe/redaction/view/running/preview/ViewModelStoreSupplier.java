/*
 * Returns the owner's ViewModelStore, resolving the shared Lazy if it has not run yet. The view
 * model is kept in the owner's store, so it lives as long as that owner.
 */
package dev.redact.axe.redaction.view.running.preview;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public ViewModelStoreSupplier ( Lazy owner ) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
