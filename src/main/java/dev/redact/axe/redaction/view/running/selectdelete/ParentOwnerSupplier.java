/*
 * Casts FragmentProvider's result to ViewModelStoreOwner for the owner Lazy. Since that provider
 * returns the fragment itself, the select-delete view model is scoped to SelectDeleteFragment.
 */
package dev.redact.axe.redaction.view.running.selectdelete;

import redact.AbstractIdProvider;
import redact.IdSupplier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ParentOwnerSupplier extends AbstractIdProvider implements IdSupplier {
    public final IdSupplier provider;

    public ParentOwnerSupplier(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
