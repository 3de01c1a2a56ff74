package redact;

/** Hears lifecycle events; EmptyDelegate ignores them all. */
public interface LifecycleListener {
}
