package redact;

/** String searches under the names that InternalUtils calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    /** The first index of c in text from start, or -1; the mask is the Kotlin default mask. */
    public static int indexOfChar(CharSequence text, char c, int start, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, start, ignoreCase);
    }
}
