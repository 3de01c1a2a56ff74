/*
 * A final class with no state and only a no-argument constructor.
 */
package redact;

public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }
}
