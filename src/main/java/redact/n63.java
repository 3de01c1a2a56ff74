package redact;

/**
 * The monitoring SDK's references to what an event belongs to.
 */
public final class n63 {
    private n63() {
    }

    /** A session, by its id (b). */
    public static final class h {
        public final String b;

        public h(String sessionId) {
            this.b = sessionId;
        }
    }
}
