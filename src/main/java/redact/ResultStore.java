package redact;

/**
 * Where a request's result is kept (RequestHolder); its callers call none of its members.
 */
public interface ResultStore {
}
