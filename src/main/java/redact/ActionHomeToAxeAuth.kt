package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.core.data.entity.model.Axe

/** From the dashboard to picking one of the axe's connected accounts. */
data class ActionHomeToAxeAuth(val axe: Axe) : ActionArgs {
    override fun toBundle() = Bundle().apply { putSerializable("axe", axe) }

    override fun getActionId() = R.id.action_home_to_axe_auth
}
