package redact;

/** The base of DefaultAdapter. */
public abstract class mu4 {
}
