package redact;

import java.util.concurrent.CancellationException;

/** Thrown into a job's work when the job is cancelled; it names the job. */
public class JobCancelledException extends CancellationException {
    public final transient Object job;

    public JobCancelledException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
