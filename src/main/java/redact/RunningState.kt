package redact

import dev.redact.ipc.AxeState

/** A running session as its notification shows it: the session, its axe's state and status line. */
class RunningState(
    @JvmField val snapshot: SessionSnapshot?,
    @JvmField val axeState: AxeState?,
    @JvmField val statusLine: String?,
)
