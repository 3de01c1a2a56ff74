package redact;

/**
 * Hands out the dependencies that it holds, by class.
 */
public interface DependencyContainer {
    <T> T get(Class<T> type);
}
