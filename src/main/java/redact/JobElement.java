package redact;

/** A coroutine context element of a job. */
public interface JobElement {
}
