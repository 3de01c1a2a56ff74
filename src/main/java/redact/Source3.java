package redact;

/**
 * The source that WrappedSource holds.
 */
public interface Source3 {
}
