/*
 * Exposes one boolean flag, created once statically with a default of true, and reads its current
 * value on each isEnabled call.
 */
package redact;

import android.net.Uri;

public final class SessionIdFlags implements SessionFlagSource {
    public static final BooleanPhenotypeFlag SESSION_ID_FLAG;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        SESSION_ID_FLAG = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.sessionid.enable_client_session_id", true);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) SESSION_ID_FLAG.get()).booleanValue();
    }

    /**
     * reset does nothing here.
     */
    @Override
    public final void reset() {
    }
}
