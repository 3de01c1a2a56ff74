package redact;

import android.net.Uri;

/**
 * Supplies the identity settings flag, which it holds itself (ProfileProvider). With no phenotype service, its flag keeps its default.
 */
public final class IdentitySettingsFlags implements ValueProvider<Object>, IdentitySettings {
    public static final IdentitySettingsFlags SUPPLIER = new IdentitySettingsFlags();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.identity_settings.base_identity", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object baseIdentity() {
        return flag.get();
    }
}
