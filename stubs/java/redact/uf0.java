// Stand-in for the monitoring SDK (not served): its session replay, which records nothing here.
package redact;

public final class uf0 {
    private uf0() {
    }

    /** Whether the context's session has a replay: none is recorded. */
    public static boolean i(fe0 context) {
        return false;
    }
}
