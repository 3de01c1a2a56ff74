package redact;

/**
 * Declares a single release call for implementers to define.
 */
public interface Releasable {
    void release();
}
