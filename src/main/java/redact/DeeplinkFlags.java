package redact;

/**
 * The deeplink flag (BowDeeplinkFlag) under the name that ConfigFlagsSupplier casts to.
 */
public interface DeeplinkFlags extends ReadyCheck2 {
}
