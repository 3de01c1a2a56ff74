package redact;

/**
 * A slot that holds a value.
 */
public interface ValueSlot<T> {
}
