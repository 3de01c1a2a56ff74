package redact;

/** A failure that is kept and raised later (Thrower). */
public class DeferredFailure extends RuntimeException {
}
