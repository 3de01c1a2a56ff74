/*
 * Declares an empty marker interface with no methods at all.
 */
package redact;

public interface EmptyMarker {
}
