package redact;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Writes a duration in milliseconds as elapsed time, such as 1:05:09.
 */
public final class DurationFormat {
    private DurationFormat() {
    }

    public static String format(Context context, long durationMillis) {
        return DateUtils.formatElapsedTime(durationMillis / 1000);
    }
}
