package redact;

/**
 * A schedule as a ScheduleStore finds it.
 */
public class StoreEntry {
}
