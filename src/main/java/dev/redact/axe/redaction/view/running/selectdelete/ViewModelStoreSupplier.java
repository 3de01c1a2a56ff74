/*
 * Returns the owner's ViewModelStore, resolving the shared Lazy on first call. The view model kept
 * there survives view recreation and is cleared with the owner.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
