package redact;

/**
 * The stored state whose flow ContextStateHolder supplies.
 */
public interface StoredState {
}
