package redact;

import java.util.Map;

/**
 * A RUM resource being tracked: its url (c) and method (d), the first-party hosts (f), its
 * monitor (g), its id (h), attributes (i), start date in epoch milliseconds (k), start time in
 * nanoseconds (l) and the network it goes over (m).
 */
public final class s63 {
    public final String c;
    public final String d;
    public final HostDetector f;
    public final Object g;
    public final String h;
    public final Map<String, Object> i;
    public final long k;
    public final long l;
    public final qc2 m;

    public s63(String url, String method, HostDetector firstPartyHosts, Object monitor, String resourceId, Map<String, Object> attributes, long startDate, long startNanoTime, qc2 network) {
        this.c = url;
        this.d = method;
        this.f = firstPartyHosts;
        this.g = monitor;
        this.h = resourceId;
        this.i = attributes;
        this.k = startDate;
        this.l = startNanoTime;
        this.m = network;
    }
}
