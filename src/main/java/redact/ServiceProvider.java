package redact;

/**
 * Provides a service that a ServiceLocator found.
 */
public interface ServiceProvider<T> {
    T get();
}
