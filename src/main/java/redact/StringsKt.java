package redact;

import java.util.List;

/**
 * Kotlin's string functions under the names that ViewUtils calls, with their default arguments
 * (case kept, no limit), handing on to kotlin.text.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
