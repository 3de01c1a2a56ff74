package redact;

/**
 * The writer that a TypeSerializer writes a message to.
 */
public interface f65 {
}
