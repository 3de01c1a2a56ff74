package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.ipc.AxeState

/** From the running deletion to the stats report of the session, in the state it ended in. */
data class RunningToStatsArgs(val sessionId: String, val state: AxeState) : ActionArgs {
    override fun toBundle() = Bundle().apply {
        putString("sessionId", sessionId)
        putSerializable("state", state)
    }

    override fun getActionId() = R.id.action_delete_to_stats_report
}
