package redact;

/**
 * The monitoring SDK's writer of the current batch of events, which be0 writes through.
 */
public interface iu0 {
}
