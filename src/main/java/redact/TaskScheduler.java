package redact;

/**
 * The context that a TimedRunnable runs in.
 */
public interface TaskScheduler {
}
