package redact;

/**
 * The time of a monitoring SDK event: its date in epoch milliseconds (r).
 */
public final class b73 {
    public final long r;

    public b73(long date) {
        this.r = date;
    }
}
