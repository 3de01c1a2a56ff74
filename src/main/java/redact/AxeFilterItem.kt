package redact

import dev.redact.core.data.entity.model.Axe
import dev.redact.ipc.AxeState

/** An axe as the dashboard lists it: with how many accounts are connected and its run state. */
data class AxeFilterItem(
    val entity: Axe,
    val connectedAccountCount: Int,
    val state: AxeState?,
) {
    /** The axe under the name that ExcludingFlow reads it by. */
    val auth: Axe get() = entity
}
