package redact;

/** String helpers that TypedDispatcher names. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Whether text holds prefix at index start (InternalUtils' IPv6 parsing). */
    public static boolean startsWithAt(int start, String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, start, prefix, 0, prefix.length());
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return startsWithAt(0, text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }
}
