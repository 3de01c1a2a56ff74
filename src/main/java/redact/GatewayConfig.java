package redact;

/** The config of a gateway. */
public class GatewayConfig {
}
