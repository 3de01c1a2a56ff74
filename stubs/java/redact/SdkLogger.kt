// Stand-in for the monitoring SDK (not served): the shared SDK log, which keeps its lines.
package redact

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps each line logged, in order, in entries. */
class SdkLogger : SdkLog {
    data class Entry(
        val level: SdkLog.Level,
        val target: SdkLog.Target,
        val message: String,
        val throwable: Throwable?
    )

    val entries: MutableList<Entry> = CopyOnWriteArrayList()

    override fun log(level: SdkLog.Level, target: SdkLog.Target, message: String, throwable: Throwable?) {
        entries.add(Entry(level, target, message, throwable))
    }

    companion object {
        val shared = SdkLogger()
    }
}
