package redact;

import android.net.Uri;

/**
 * Supplies the user state flag, which it holds itself (TraceCompat). With no phenotype service,
 * its flag keeps its default.
 */
public final class AxeRegistry implements UserStateHolder {
    public static final AxeRegistry registry = new AxeRegistry();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.user_state", false);
    }

    public final Object current() {
        return this;
    }

    @Override
    public final Object userState() {
        return flag.get();
    }
}
