// Stand-in for the monitoring SDK (not served): the holder of its shared internal log.
package redact;

public final class j73 {
    public static final tc3 a = new tc3();

    private j73() {
    }
}
