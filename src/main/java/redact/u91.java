package redact;

/**
 * The session message that a SessionSource gives.
 */
public interface u91 {
}
