package redact;

import java.util.Arrays;
import java.util.Locale;

/**
 * Helpers that Kotlin-compiled code of the monitoring SDK calls.
 */
public final class m2 {
    private m2() {
    }

    /** The JSON name of the event source with the number. */
    public static String d(int source) {
        return SourceValues.toJsonValue(source);
    }

    /** The format filled in with the first count arguments; the last string names the call. */
    public static String g(Object[] arguments, int count, Locale locale, String format, String call) {
        return String.format(locale, format, Arrays.copyOf(arguments, count));
    }
}
