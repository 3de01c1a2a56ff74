package redact;

/**
 * String helpers that Kotlin-compiled code calls.
 */
public final class qa {
    private qa() {
    }

    /** The three strings joined. */
    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
