/*
 * Gathers small platform services and static text helpers on one class, with INSTANCE and SHARED
 * as two separate instances. The instance methods answer their interfaces with fixed results,
 * no-ops, fresh objects or system clocks. The static helpers format log lines and durations,
 * lowercase strings, test HTTP methods and accumulate values. Three scanners walk a CharSequence
 * with backslash escapes and return an index or -1, and reaching the end returns the length,
 * except inside a <...> destination, where it gives -1.
 */
package redact;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class DefaultPlatform implements Provider2, Clock, Provider, Platform, LogSink,
        Continuation, TaskFactory {
    public static final DefaultPlatform INSTANCE = new DefaultPlatform();
    public static final DefaultPlatform SHARED = new DefaultPlatform();

    public static final void logLine(LogEvent logEvent, LogSource logSource, String str) {
        Logger logger = LogRegistry.logger;
        String tag = logSource.tag;
        // Pads the label with spaces on the right to 22 characters so that messages line up. A
        // longer label is kept whole.
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        Config.checkNotNullExpressionValue("format(format, *args)", format);
        // The line is logged at FINE, so it appears only when the logger's level lets fine
        // messages through.
        logger.fine(tag + " " + format + ": " + logEvent.message);
    }

    /** Formats a nanosecond duration, rounded to s, ms or µs, right-aligned to six characters. */
    public static final String formatDuration(long nanos) {
        // Positive values add half a unit and negative values subtract it before the division
        // truncates toward zero, so both round half away from zero. The bounds move a value up a
        // unit once it would round to 1000: 999499 ns gives (999499 + 500) / 1000 = "999 µs",
        // while 999500 ns gives (999500 + 500000) / 1000000 = "  1 ms". " s " carries a trailing
        // space so the unit stays three characters wide.
        String formatted = String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L
                ? TextUtil.build(new StringBuilder(), (nanos - 500000000) / 1000000000, " s ")
                : nanos <= -999500L ? TextUtil.build(new StringBuilder(), (nanos - 500000) / 1000000, " ms")
                : nanos <= 0L ? TextUtil.build(new StringBuilder(), (nanos - 500) / 1000, " \u00b5s")
                : nanos < 999500L ? TextUtil.build(new StringBuilder(), (nanos + 500) / 1000, " \u00b5s")
                : nanos < 999500000L ? TextUtil.build(new StringBuilder(), (nanos + 500000) / 1000000, " ms")
                : TextUtil.build(new StringBuilder(), (nanos + 500000000) / 1000000000, " s ")}, 1));
        Config.checkNotNullExpressionValue("format(format, *args)", formatted);
        return formatted;
    }

    public static String lowerCase(String str) {
        // The fixed English locale keeps the result the same whatever the device's default locale
        // is.
        Locale locale = Locale.ENGLISH;
        if (str != null) {
            return str.toLowerCase(locale);
        }
        // Null becomes the empty string, so normalize(null) also returns "".
        return "";
    }

    public static String normalize(String str) {
        return lowerCase(str).trim();
    }

    public static final boolean hasBody(String str) {
        Config.checkNotNullParameter("method", str);
        // The comparison is exact and case-sensitive, so only "GET" and "HEAD" give false, while
        // "get", "POST" or any other string gives true.
        return (Config.areEqual(str, "GET") || Config.areEqual(str, "HEAD")) ? false : true;
    }

    public static final Object appendValue(Object existing, Object value) {
        if (existing == null) {
            return value;
        }
        // An existing ArrayList is taken as the accumulated list and grown in place, so appending
        // a, b and c in turn gives the single list [a, b, c].
        if (existing instanceof ArrayList) {
            ((ArrayList) existing).add(value);
            return existing;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(existing);
        arrayList.add(value);
        return arrayList;
    }

    /**
     * Returns the end of a link destination starting at {@code i}: either a {@code <...>} form
     * or a run with balanced parentheses; -1 if none is found.
     */
    public static int skipHeaderToken(int i, CharSequence charSequence) {
        if (i >= charSequence.length()) {
            return -1;
        }
        // In the angle form, a newline or a second '<' gives -1, and '>' returns the index just
        // past itself. For "<a\>b>" from 0, the escaped '>' at 3 is skipped and 6 is returned.
        if (charSequence.charAt(i) == '<') {
            int index = i + 1;
            while (index < charSequence.length()) {
                char c = charSequence.charAt(index);
                if (c == '\n' || c == '<') {
                    return -1;
                }
                if (c == '>') {
                    return index + 1;
                }
                if (c == '\\') {
                    int next = index + 1;
                    if (FeatureFlags.hasIndex(next, charSequence)) {
                        index = next;
                    }
                }
                index++;
            }
            return -1;
        }
        // In the plain form, depth counts the unescaped '(' still open, and more than 32 of them
        // nested gives -1.
        int depth = 0;
        for (int index = i; index < charSequence.length(); index++) {
            char c = charSequence.charAt(index);
            // A space, a NUL or an ISO control character ends the run. At the start position this
            // gives -1, and later it returns that character's index.
            if (c != 0 && c != ' ') {
                if (c == '\\') {
                    int next = index + 1;
                    if (FeatureFlags.hasIndex(next, charSequence)) {
                        index = next;
                    }
                } else if (c == '(') {
                    depth++;
                    if (depth > 32) {
                        return -1;
                    }
                } else if (c == ')') {
                    // An unmatched ')' ends the run at its own index, so "a(b)c)" from 0 gives 5.
                    if (depth == 0) {
                        return index;
                    }
                    depth--;
                } else if (Character.isISOControl(c)) {
                    if (index != i) {
                        return index;
                    }
                    return -1;
                }
            } else if (index != i) {
                return index;
            } else {
                return -1;
            }
        }
        // An empty input at i was already turned away with -1 at the top.
        return charSequence.length();
    }

    /**
     * Scans for the ']' that closes a bracket, and an unescaped '[' met first gives -1. For "ab]"
     * from 0 the result is 2.
     */
    public static int skipBracket(int i, CharSequence charSequence) {
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            if (charAt == '[') {
                return -1;
            }
            if (charAt == ']') {
                return i;
            }
            if (charAt == '\\') {
                int next = i + 1;
                if (FeatureFlags.hasIndex(next, charSequence)) {
                    i = next;
                }
            }
            i++;
        }
        return charSequence.length();
    }

    /**
     * Finds the first unescaped c from i, and when c is ')', an unescaped '(' met first gives -1.
     * For c = ')' on "x\)y)" from 0, the escaped ')' at 2 is skipped and 4 is returned.
     */
    public static int indexOfUnescaped(char c, int i, CharSequence charSequence) {
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            if (charAt == '\\' && FeatureFlags.hasIndex(i + 1, charSequence)) {
                i = i + 1;
            } else {
                if (charAt == c) {
                    return i;
                }
                if (c == ')' && charAt == '(') {
                    return -1;
                }
            }
            i++;
        }
        return charSequence.length();
    }

    @Override
    public Object loadConfig() {
        List defaults = ConfigHolder.DEFAULTS;
        return ((ConfigSnapshot) Providers.instance.get()).snapshot();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public PermissionState permissionStatus() {
        // Permission is always reported as granted.
        return PermissionState.GRANTED;
    }

    @Override
    public void reset() {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public Duration createDuration() {
        return new Duration(0);
    }

    @Override
    public void configure(ConfigSource configSource) {
    }

    @Override
    public EntryTimeComparator get() {
        return new EntryTimeComparator();
    }

    @Override
    public void release() {
    }

    @Override
    public long elapsedRealtime() {
        // now gives wall-clock time, which jumps when the clock is set; this gives time since
        // boot, which only moves forward.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public PendingTask createTask(Object input) {
        Void ignored = (Void) input;
        return TaskResults.forResult(Boolean.TRUE);
    }

    @Override
    public Object provide() {
        // A new map is returned on every call, so no two callers receive the same instance.
        return new ConcurrentHashMap<>();
    }
}
