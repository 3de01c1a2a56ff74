package redact;

import android.net.Uri;

/**
 * Supplies the thing source flag, which it holds itself (ThingSourceProvider). With no phenotype service, its flag keeps its default.
 */
public final class ThingSourceFlagSupplier implements ValueProvider<Object>, ThingSourceFlags {
    public static final ThingSourceFlagSupplier INSTANCE = new ThingSourceFlagSupplier();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.thing_source", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object getThingSource() {
        return flag.get();
    }
}
