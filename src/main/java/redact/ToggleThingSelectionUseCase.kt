package redact

import dev.redact.core.data.local.persist.RedactDatabase

/** Picks the thing for deletion, or leaves it when it was picked. */
class ToggleThingSelectionUseCase(private val redact: RedactDatabase) {
    suspend operator fun invoke(thingId: String) = redact.thingDeletedDao2.toggleSelected(thingId)
}
