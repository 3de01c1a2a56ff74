package redact;

/**
 * Supplies the network settings flag (ConfigProvider). With no phenotype service, it is off.
 */
public final class NetworkSettingsFlags implements ValueProvider<Object>, NetworkSettings {
    public static final NetworkSettingsFlags SUPPLIER = new NetworkSettingsFlags();

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Object loadNetworkSettings() {
        return Boolean.FALSE;
    }
}
