package redact;

/** Raises a failure that was kept for later, and hears when the work is done. */
public interface Thrower {
    Object raise(DeferredFailure failure);

    void onDone();
}
