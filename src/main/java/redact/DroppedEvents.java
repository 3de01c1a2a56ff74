package redact;

/**
 * How many events were dropped, and why (EventsDroppedEncoder).
 */
public final class DroppedEvents {
    public final long count;
    public final Object reason;

    public DroppedEvents(long count, Object reason) {
        this.count = count;
        this.reason = reason;
    }
}
