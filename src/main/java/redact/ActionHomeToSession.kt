package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.core.data.entity.model.Axe

/** From the dashboard to the session of the axe, which is running or paused. */
data class ActionHomeToSession(val axe: Axe) : ActionArgs {
    override fun toBundle() = Bundle().apply { putSerializable("axe", axe) }

    override fun getActionId() = R.id.action_home_to_session
}
