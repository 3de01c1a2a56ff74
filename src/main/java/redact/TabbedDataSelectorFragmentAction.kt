package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.core.data.entity.model.Axe

/** From loading to the form's first page, when it selects data in tabs. */
data class TabbedDataSelectorFragmentAction(val axe: Axe, val isPremium: Boolean) : ActionArgs {
    override fun toBundle() = Bundle().apply {
        putSerializable("axe", axe)
        putBoolean("isPremium", isPremium)
    }

    override fun getActionId() = R.id.action_loading_to_tabbed_data_selector
}
