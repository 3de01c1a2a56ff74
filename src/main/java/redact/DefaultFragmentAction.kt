package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.core.data.entity.model.Axe

/** From loading to the form's first page, a page of plain form elements. */
data class DefaultFragmentAction(val axe: Axe, val premium: Boolean) : ActionArgs {
    override fun toBundle() = Bundle().apply {
        putSerializable("axe", axe)
        putBoolean("premium", premium)
    }

    override fun getActionId() = R.id.action_loading_to_common_config
}
