package redact

import dev.redact.core.data.entity.model.RedactSession
import dev.redact.ipc.AxeState

/**
 * What the running session's notification shows: the session, its axe's status line and state.
 */
data class SessionNotification(
    val session: RedactSession?,
    val statusLine: String?,
    val state: AxeState?,
)
