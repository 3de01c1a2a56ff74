/*
 * Bundles a work scheduler, the object passed as clock, an empty HashMap for delayed work and a
 * log tag, and no method here reads them.
 */
package redact;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = WorkLogger.tag("DelayedWorkTracker");

    public final WorkScheduler workManager;
    public final ViewGroupWrapper clock;
    public final HashMap delayedWork;

    public DelayedWorkTracker(WorkScheduler workManager, ViewGroupWrapper clock) {
        this.workManager = workManager;
        this.clock = clock;
        delayedWork = new HashMap();
    }

}
