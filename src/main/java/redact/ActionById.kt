package redact

import android.os.Bundle

/** An action that takes no arguments. */
data class ActionById(private val actionId: Int) : ActionArgs {
    override fun toBundle() = Bundle()

    override fun getActionId() = actionId
}
