/*
 * Reads one boolean feature flag, built once in a static initializer with a default of false, each
 * time isEnabled is asked.
 */
package redact;

import android.net.Uri;

public final class ClickIdentifierFlags implements ClickIdFlagSource {
    public static final BooleanPhenotypeFlag CLICK_ID_FLAG;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        CLICK_ID_FLAG = new FlagBuilder(null, uri, "", "", false, false, true, false).createBooleanFlag("measurement.client.click_identifier_control.dev", false);
    }

    @Override
    public final boolean isEnabled() {
        // get returns an Object, hence the cast to Boolean before unboxing.
        return ((Boolean) CLICK_ID_FLAG.get()).booleanValue();
    }
}
