/*
 * Supplies the ViewModelStore of the owner held by the shared Lazy. In the report dialog that
 * owner is the dialog itself, so the view model lives in the dialog's store.
 */
package dev.redact.axe.redaction.view.report;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends AbstractIdProvider implements IdSupplier {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazyHolder) {
        super(0);
        this.lazy = lazyHolder;
    }

    @Override // redact.IdSupplier
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
