package redact;

import android.net.Uri;

/**
 * Supplies the session flag, which it holds itself (ConfigHolder.SUPPLIER, DefaultSessionProvider). With no phenotype service, its flag keeps its default.
 */
public final class SessionConfigSource implements ValueProvider<Object>, SessionConfig {
    public static final SessionConfigSource INSTANCE = new SessionConfigSource();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.session", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object getSession() {
        return flag.get();
    }
}
