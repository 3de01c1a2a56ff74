/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package redact;

public final class EmptyMarker2 {
}
