package redact;

/** What runs under a SyncGuard. */
public interface Guarded {
    /** A step that runs inside the guard. */
    interface Action extends SyncGuard.Action {
    }
}
