package dev.redact.axe.redaction.view.running.delete;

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

    /**
     * The store belongs to the parent fragment, so the view model is kept in that store rather than
     * the sheet's.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
