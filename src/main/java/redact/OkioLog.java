package redact;

/** The logger of the okio copies. */
public final class OkioLog {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("okio.Okio");

    private OkioLog() {
    }
}
