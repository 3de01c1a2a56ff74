package redact

import android.os.Bundle
import dev.redact.app.R

/** From loading_session to the preview of the running dry run. */
data class ActionLoadingSessionDryRun(val sessionId: String) : ActionArgs {
    override fun toBundle() = Bundle().apply { putString("sessionId", sessionId) }
    override fun getActionId() = R.id.action_loading_session_to_preview
}
