package redact;

/**
 * String helpers that Kotlin-compiled code calls, handing on to kotlin.text.
 */
public final class oq3 {
    private oq3() {
    }

    /** Whether the two strings are equal, ignoring case. */
    public static boolean G(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
