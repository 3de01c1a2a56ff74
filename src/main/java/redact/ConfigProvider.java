/*
 * Supplies network settings loaded from the current network-settings flag value, read again on
 * every get call.
 */
package redact;

import java.util.List;

public final class ConfigProvider implements ValueProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        List registered = FlagRegistry.registeredFlags;
        return ((NetworkSettings) NetworkSettingsFlags.SUPPLIER.get()).loadNetworkSettings();
    }
}
