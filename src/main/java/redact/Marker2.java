/*
 * Empty marker interface that declares no methods for implementers.
 */
package redact;

public interface Marker2 {
}
