package redact;

/** A timeout that a watchdog thread fires: okio's AsyncTimeout. */
public abstract class TimeoutBase extends okio.AsyncTimeout {
}
