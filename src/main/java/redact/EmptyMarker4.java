/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package redact;

public interface EmptyMarker4 {}
