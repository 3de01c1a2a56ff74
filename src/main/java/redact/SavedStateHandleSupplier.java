package redact;

/**
 * Builds the value for the lazy holder in SavedStateBundleProvider from the owner.
 */
public final class SavedStateHandleSupplier extends ut1 implements m81 {
    public final ra4 owner;

    public SavedStateHandleSupplier(ra4 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        return androidx.lifecycle.q.c(this.owner);
    }
}
