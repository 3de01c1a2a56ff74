package redact;

/**
 * Joins a message and a number (BundleCallbackStub).
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String message, int value) {
        return message + value;
    }
}
