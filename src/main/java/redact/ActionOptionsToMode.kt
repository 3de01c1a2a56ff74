package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.core.data.entity.model.AxeMode

/** From the options to the start dialog of the chosen mode, once the setup of that mode is sent. */
data class ActionOptionsToMode(val mode: AxeMode, val axeId: String) : ActionArgs {
    override fun toBundle() = Bundle().apply {
        putSerializable("mode", mode)
        putString("axeId", axeId)
    }

    override fun getActionId() = R.id.action_options_to_start_dialog
}
