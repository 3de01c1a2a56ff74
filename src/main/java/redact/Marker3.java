/*
 * Empty marker interface that declares no methods.
 */
package redact;

public interface Marker3 {
}
