package redact;

/**
 * A marker of the library's APIs.
 */
public interface Api {
}
