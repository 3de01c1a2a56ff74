package redact;

/**
 * Builds the message of a failed schema check: the expected and the found table, each after its
 * heading. Also combines hash codes as generated hashCode methods do.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /** Adds the number to the JSON object under the key. */
    public static void putNumber(Long value, com.google.gson.JsonObject json, String key) {
        json.addProperty(key, value);
    }

    public static String concat(String expectedHeading, Object expected, String foundHeading, Object found) {
        return expectedHeading + expected + foundHeading + found;
    }

    /** (first + second) * factor + last: with first and factor 31, the hash of two fields. */
    public static int combine(int first, int second, int factor, int last) {
        return (first + second) * factor + last;
    }

    /** A builder holding first, second and third, for the caller to append to. */
    public static StringBuilder builder(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newBuilder(String first, int second, String third) {
        return builder(first, second, third);
    }
}
