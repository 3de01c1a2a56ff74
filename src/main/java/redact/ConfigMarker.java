/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package redact;

public interface ConfigMarker {
}
