package redact;

/** The id of one batch of the monitoring SDK. */
public interface BatchKey {
}
