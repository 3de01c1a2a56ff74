package redact

import android.os.Bundle
import dev.redact.app.R

/** From the start dialog to the running screen of the mode, with the session that JS started. */
data class DeleteAction(val sessionId: String) : ActionArgs {
    override fun toBundle() = Bundle().apply { putString("sessionId", sessionId) }

    override fun getActionId() = R.id.action_start_dialog_to_delete
}
