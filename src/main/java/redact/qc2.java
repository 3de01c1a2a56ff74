package redact;

/**
 * The network of the monitoring SDK's context: its connectivity (a, a number from 1: not
 * connected, ethernet, wifi, wimax, bluetooth, 2G, 3G, 4G, 5G, other mobile, cellular, other),
 * the carrier's name (b) and id (g).
 */
public final class qc2 {
    public final int a;
    public final String b;
    public final String g;

    public qc2(int connectivity, String carrierName, String carrierId) {
        this.a = connectivity;
        this.b = carrierName;
        this.g = carrierId;
    }
}
