package redact;

/**
 * The monitoring SDK's metrics of the batches that it uploads.
 */
public interface r5 {
}
