package redact;

/**
 * The time of a monitoring SDK event: epoch milliseconds (a) and the monotonic clock in
 * nanoseconds (b).
 */
public final class dz3 {
    public final long a;
    public final long b;

    public dz3(long timestamp, long nanoTime) {
        this.a = timestamp;
        this.b = nanoTime;
    }
}
