package redact

import android.os.Bundle
import dev.redact.app.R
import dev.redact.core.data.entity.model.Axe

/** From a tabbed selector to the next page of the form, when it holds tabs. */
data class ActionTabsSelectorToTabs(val axe: Axe, val page: Int, val isPremium: Boolean) : ActionArgs {
    override fun toBundle() = Bundle().apply {
        putSerializable("axe", axe)
        putInt("actionId", page)
        putBoolean("isPremium", isPremium)
    }

    override fun getActionId() = R.id.action_tabbed_selector_to_tabs
}
