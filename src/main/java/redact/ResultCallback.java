package redact;

/**
 * Hears one request's result (RequestHolder); its callers call none of its members.
 */
public interface ResultCallback<T> {
}
