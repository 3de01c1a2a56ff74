/*
 * Declares no members, so implementing it adds no behavior.
 */
package redact;

public interface Marker {
}
