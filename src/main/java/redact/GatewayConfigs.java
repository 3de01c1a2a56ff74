/*
 * Holds one default gateway config, made once at class initialisation and shared by every caller.
 */
package redact;

/** The configs of the gateways. */
public final class GatewayConfigs {
    private static final GatewayConfig DEFAULT = new GatewayConfig();

    private GatewayConfigs() {
    }

    public static GatewayConfig defaultConfig() {
        return DEFAULT;
    }
}
