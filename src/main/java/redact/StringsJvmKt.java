package redact;

/**
 * Kotlin's string functions under the names that ViewUtils calls, handing on to kotlin.text.
 */
public final class StringsJvmKt {
    private StringsJvmKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
