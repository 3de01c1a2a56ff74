package redact;

/**
 * Builds the message of a failed schema check: the expected and the found table, each after its
 * heading.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static String concat(String expectedHeading, Object expected, String foundHeading, Object found) {
        return expectedHeading + expected + foundHeading + found;
    }
}
