/*
 * Exposes a request source and whether it is ready.
 */
package redact;

public interface StatsSource {
    Source getRequest();

    boolean isReady();
}
