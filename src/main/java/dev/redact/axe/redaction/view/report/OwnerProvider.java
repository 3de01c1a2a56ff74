/*
 * Wraps another supplier and casts its result to ViewModelStoreOwner, which gives the shared Lazy
 * its owner. A result that is not an owner throws ClassCastException when invoke runs.
 */
package dev.redact.axe.redaction.view.report;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override // redact.IdSupplier
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
