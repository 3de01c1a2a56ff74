package redact;

import android.net.Uri;

/**
 * Supplies the network settings flag, which it holds itself (ConfigProvider). With no phenotype service, its flag keeps its default.
 */
public final class NetworkSettingsFlags implements ValueProvider<Object>, NetworkSettings {
    public static final NetworkSettingsFlags SUPPLIER = new NetworkSettingsFlags();
    public static final BooleanPhenotypeFlag flag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        flag = new FlagBuilder(null, uri, "", "", true, false, true, false).createBooleanFlag("measurement.network_settings", false);
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object loadNetworkSettings() {
        return flag.get();
    }
}
