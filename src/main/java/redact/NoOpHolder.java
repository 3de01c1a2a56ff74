/*
 * Declares no fields or methods and holds no state.
 */
package redact;

public final class NoOpHolder {
}
