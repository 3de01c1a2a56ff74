/*
 * Turns the fragment from a FragmentProvider into a ViewModelStoreOwner; the cast throws
 * ClassCastException if the supplied object is not an owner.
 */
package dev.redact.axe.redaction.view.startdialog;

import androidx.lifecycle.ViewModelStoreOwner;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class ViewModelOwnerProvider extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier fragmentProvider;

    public ViewModelOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
