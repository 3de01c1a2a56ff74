package redact;

/** Hears a PendingTask once it is complete. */
public interface OnCompleteListener {
    Object onComplete(PendingTask task);
}
