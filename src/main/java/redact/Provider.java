package redact;

/**
 * Supplies a value on demand (ThrowingProvider).
 */
public interface Provider<T> {
    T provide();
}
