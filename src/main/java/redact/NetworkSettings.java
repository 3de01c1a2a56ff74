package redact;

/**
 * The flags that NetworkSettingsFlags supplies (ConfigProvider).
 */
public interface NetworkSettings {
    Object loadNetworkSettings();
}
