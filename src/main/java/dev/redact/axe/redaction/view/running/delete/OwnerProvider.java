/*
 * Turns the parent fragment returned by FragmentProvider into the ViewModelStoreOwner held by the
 * delete sheet's shared Lazy. invoke repeats the lookup on every call, and the Lazy is what makes
 * it happen only once.
 */
package dev.redact.axe.redaction.view.running.delete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    /**
     * Throws ClassCastException when the parent is not a ViewModelStoreOwner.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
