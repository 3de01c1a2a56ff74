package redact;

/**
 * A marker of the library's callbacks.
 */
public interface BaseCallback {
}
