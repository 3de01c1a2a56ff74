/*
 * Declares an empty final class with no fields, methods or state.
 */
package redact;

public final class EmptyMarker3 {
}
