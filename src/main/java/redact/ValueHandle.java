package redact;

/**
 * A handle whose current value can be read.
 */
public interface ValueHandle<T> {
    T getValue();
}
