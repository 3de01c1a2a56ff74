package redact

/**
 * What the scheduler service's notification shows: the running session, when there is one, and
 * the axe's status line.
 */
data class RunningNotificationState(
    @JvmField val running: RunningSessionInfo?,
    @JvmField val message: String?,
)
