package redact;

/**
 * The monitoring SDK's context of an event: the service (b), version (d), source (f), network
 * (j), device (k) and user (l).
 */
public final class fe0 {
    public final String b;
    public final String d;
    public final String f;
    public final qc2 j;
    public final zk0 k;
    public final a84 l;

    public fe0(String service, String version, String source, qc2 network, zk0 device, a84 user) {
        this.b = service;
        this.d = version;
        this.f = source;
        this.j = network;
        this.k = device;
        this.l = user;
    }
}
