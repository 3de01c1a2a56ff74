package redact;

/**
 * Empty interface. Implementing it adds no behaviour.
 */
public interface Marker {
}
