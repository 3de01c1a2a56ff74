package dev.redact.axe.redaction.view.running.preview;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import kotlin.Lazy;
import redact.ViewModelStoreOwner;

/**
 * Hands out the resolved owner's ViewModelStore, so view models live and die with that owner
 * rather than with this fragment.
 */
public final class ViewModelStoreSupplier extends AbstractIdProvider implements IdSupplier {
    public final Lazy owner;

    public ViewModelStoreSupplier ( Lazy owner ) {
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object get() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
