package redact;

/**
 * The client session id flag (SessionIdFlags): whether it is on, and its reset.
 */
public interface SessionFlagSource {
    boolean isEnabled();

    void reset();
}
