package redact

import java.time.LocalDateTime

/**
 * One session in the logs: its id, the name of its axe, the mode it ran in and when it started.
 */
data class LogItem(
    @JvmField val sessionId: String?,
    @JvmField val name: String?,
    @JvmField val details: String?,
    @JvmField val time: LocalDateTime?,
)
