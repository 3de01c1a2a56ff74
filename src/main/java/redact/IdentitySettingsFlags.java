package redact;

/**
 * Supplies the identity settings flag (ProfileProvider). With no phenotype service, it is off.
 */
public final class IdentitySettingsFlags implements ValueProvider<Object>, IdentitySettings {
    public static final IdentitySettingsFlags SUPPLIER = new IdentitySettingsFlags();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object baseIdentity() {
        return Boolean.FALSE;
    }
}
