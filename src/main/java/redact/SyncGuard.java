package redact;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Transport's guard, whose actions run as one critical section. */
public interface SyncGuard {
    /** A step that runs inside the guard. */
    interface Action extends SynchronizationGuard.CriticalSection<Object> {
    }
}
