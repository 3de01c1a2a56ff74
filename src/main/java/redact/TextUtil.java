package redact;

/** A message followed by a number. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
