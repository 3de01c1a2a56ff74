package redact;

/** Takes the results that a Producer produces for a request. */
public interface Consumer<T> {
}
