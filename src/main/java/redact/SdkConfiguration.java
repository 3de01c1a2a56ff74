package redact;

/**
 * The configuration that an SDK starts with.
 */
public class SdkConfiguration {
}
