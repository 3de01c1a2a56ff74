package redact;

/**
 * The metrics reporter that the app injects where install and platform metrics are assembled.
 * No caller hands it anything yet, so it has no members.
 */
public final class MetricsReporter {
}
