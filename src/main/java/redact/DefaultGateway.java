/*
 * A gateway that uses the default configuration unless one is passed in.
 */
package redact;

public final class DefaultGateway extends GatewayBase {

    public DefaultGateway() {
        super(GatewayConfigs.defaultConfig());
    }

    public DefaultGateway(GatewayConfig s) {
        super(s);
    }

}
