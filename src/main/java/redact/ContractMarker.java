/*
 * Declares no methods, so implementing it adds a type tag without any behavior.
 */
package redact;

public interface ContractMarker {
}
