/*
 * Deferred factory whose d() looks up the SavedStateHandlesVM of the stored ViewModelStoreOwner.
 * SavedStateBundleProvider wraps it in a LazyValue and reads it through getValue().
 */
package redact;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SavedStateHandleSupplier extends ut1 implements m81 {
    public final ViewModelStoreOwner owner;

    public SavedStateHandleSupplier(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        return SavedStateHandleSupport.getSavedStateHandlesVM(this.owner);
    }
}
