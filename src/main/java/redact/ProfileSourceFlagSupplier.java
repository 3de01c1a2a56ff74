package redact;

/**
 * Supplies the profile source flag (ProfileSourceProvider). With no phenotype service, it is off.
 */
public final class ProfileSourceFlagSupplier implements ValueProvider<Object>, ProfileSourceFlags {
    public static final ProfileSourceFlagSupplier INSTANCE = new ProfileSourceFlagSupplier();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object getProfileSource() {
        return Boolean.FALSE;
    }
}
