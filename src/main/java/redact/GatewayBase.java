package redact;

/** A gateway over its config. */
public abstract class GatewayBase {
    public final GatewayConfig config;

    public GatewayBase(GatewayConfig config) {
        this.config = config;
    }
}
