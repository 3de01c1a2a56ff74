package redact

import android.util.Log

/**
 * Writes each line to logcat, with the stack trace of its throwable.
 */
class DebugTree : AppLog.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val line = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
        Log.println(priority, tag ?: "Redact", line)
    }
}
