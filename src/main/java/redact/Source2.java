package redact;

/**
 * A source that can be closed.
 */
public interface Source2 {
    void close();
}
