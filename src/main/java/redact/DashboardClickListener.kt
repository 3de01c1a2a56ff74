package redact

import dev.redact.core.data.entity.model.RedactSession

/** What the dashboard's lists report when an item is picked. */
interface DashboardClickListener {
    fun onAxeClicked(axe: AxeFilterItem)

    fun onSessionSelected(session: RedactSession)
}
