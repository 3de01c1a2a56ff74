package redact;

/**
 * Has no fields or methods, only the implicit constructor.
 */
public final class Placeholder {
}
