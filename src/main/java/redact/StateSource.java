package redact;

/**
 * Something whose progress is told as a series of events: INITIAL while it runs, then a value
 * when it succeeds or an error with its cause when it fails.
 */
public interface StateSource {
    Event INITIAL = new Event();

    class Event {
        /** Success. */
        public static final class Value extends Event {
        }

        /** Failure, with its cause. */
        public static final class Error extends Event {
            public final Throwable cause;

            public Error(Throwable cause) {
                this.cause = cause;
            }
        }
    }
}
