package redact;

/**
 * The result type of a callback that gives back nothing.
 */
public final class VoidResult {
}
