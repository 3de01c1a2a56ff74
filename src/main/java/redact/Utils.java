package redact;

/** Helpers of the okio copies. */
public final class Utils {
    private Utils() {
    }

    /** Android throws an AssertionError with a cause when a socket that is already gone is closed. */
    public static boolean isIgnorableAssertion(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
