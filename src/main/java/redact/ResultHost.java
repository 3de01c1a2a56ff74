package redact;

/**
 * Hosts results; its callbacks implement Callback.
 */
public final class ResultHost {
    /** A callback of the host. */
    public interface Callback {
    }
}
