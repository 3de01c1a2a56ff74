package redact;

/**
 * Joins a message with the value it reports, as in "The tag for x is invalid. Received: " + tag.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    public static String concat(String message, Object value) {
        return message + value;
    }
}
