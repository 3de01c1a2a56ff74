/*
 * Turns the fragment producer into a ViewModelStoreOwner producer. Fragments implement that
 * interface, so the cast holds for what FragmentSupplier returns.
 */
package dev.redact.app.view.scheduled;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerSupplier extends AbstractIdProvider implements IdSupplier {

    public final IdSupplier $ownerProducer;

    public ViewModelOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.$ownerProducer = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.$ownerProducer.invoke();
    }
}
