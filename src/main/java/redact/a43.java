package redact;

/**
 * The timing of a resource's phases in nanoseconds, each a duration then its start: DNS (a, b),
 * connect (c, d), SSL (e, f), first byte (g, h: start then duration) and download (i, j).
 */
public final class a43 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;

    public a43(long dnsDuration, long dnsStart, long connectDuration, long connectStart, long sslDuration, long sslStart, long firstByteStart, long firstByteDuration, long downloadDuration, long downloadStart) {
        this.a = dnsDuration;
        this.b = dnsStart;
        this.c = connectDuration;
        this.d = connectStart;
        this.e = sslDuration;
        this.f = sslStart;
        this.g = firstByteStart;
        this.h = firstByteDuration;
        this.i = downloadDuration;
        this.j = downloadStart;
    }
}
