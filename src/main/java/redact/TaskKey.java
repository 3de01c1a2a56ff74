package redact;

/** The key, such as a priority, that a scheduler config keeps a value under. */
public interface TaskKey {
}
