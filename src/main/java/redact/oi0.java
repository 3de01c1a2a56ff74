package redact;

/**
 * A service that a ServiceLocator hands out before it is available.
 */
public interface oi0<T> {
}
