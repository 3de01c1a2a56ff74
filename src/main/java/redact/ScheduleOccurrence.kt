package redact

import java.time.LocalDateTime

/**
 * One of a schedule's next runs: its place in the list, when it runs, and the date range (from,
 * to) of what it deletes, either end null when open.
 */
data class ScheduleOccurrence(
    val index: Int,
    val runAt: LocalDateTime,
    val range: Pair2<LocalDateTime?, LocalDateTime?>,
)
