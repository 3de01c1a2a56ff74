package redact;

/** What schedules the work that DelayedWorkTracker delays. */
public interface WorkScheduler {
}
