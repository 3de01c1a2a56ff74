package redact

import android.content.Context
import android.text.format.DateUtils

/** Durations as the app shows them. */
object DurationFormat {
    /** The seconds as elapsed time, MM:SS or H:MM:SS. */
    @JvmStatic
    fun format(context: Context, seconds: Long): String = DateUtils.formatElapsedTime(seconds)
}
