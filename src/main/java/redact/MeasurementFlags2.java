/*
 * Exposes one phenotype boolean flag, registered once in the static initializer under the
 * measurement authority with a default of false. Each query reads the flag's current value, and
 * reset does nothing.
 */
package redact;

import android.net.Uri;

public final class MeasurementFlags2 implements FlagProvider {
    public static final BooleanPhenotypeFlag deferredFirstOpenFlag;

    @Override
    public final boolean isDeferredFirstOpenEnabled() {
        return ((Boolean) MeasurementFlags2.deferredFirstOpenFlag.get())
                .booleanValue();
    }

    @Override
    public final void reset() {
    }

    static {
        Uri uri = UriFactory.forAuthority("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(null,
                uri, "", "",
                true, false, true, false);
        deferredFirstOpenFlag = flagBuilder
                .createBooleanFlag("measurement.service.deferred_first_open", false);
    }
}
