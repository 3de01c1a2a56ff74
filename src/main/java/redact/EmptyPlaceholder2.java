/*
 * Declares an empty final class with no fields or methods.
 */
package redact;

public final class EmptyPlaceholder2 {
}
