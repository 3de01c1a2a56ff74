package redact;

import android.net.Uri;

/**
 * Supplies the profile source flag, which it holds itself (ProfileSourceProvider). With no phenotype service, its flag keeps its default.
 */
public final class ProfileSourceFlagSupplier implements ValueProvider<Object>, ProfileSourceFlags {
    public static final ProfileSourceFlagSupplier INSTANCE = new ProfileSourceFlagSupplier();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.profile_source", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object getProfileSource() {
        return flag.get();
    }
}
