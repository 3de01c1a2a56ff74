package redact;

/** The job that a JobCancellationException cancelled. */
public interface kr1 {
}
