package redact;

import android.net.Uri;

/**
 * Supplies the primary flags, which it holds itself (ResultSupplier). With no phenotype service, its flag keeps its default.
 */
public final class PrimaryServiceLocator implements ValueProvider<Object>, PrimaryFlags {
    public static final PrimaryServiceLocator INSTANCE = new PrimaryServiceLocator();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.primary_flags", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object read() {
        return flag.get();
    }
}
