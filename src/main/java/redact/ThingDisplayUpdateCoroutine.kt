/*
 * Applies a thing display update from an event to the stored deleted-thing row of the axe's
 * current session. The session lookup, the row lookup and the write all run inside one Room
 * transaction through withTransaction. Saver does the work: it finds the session, finds the row
 * for the thing in it, and overwrites that row with values taken from the action.
 */
package redact

import androidx.room.withTransaction
import dev.redact.axe.redaction.data.entity.dto.event.EventData
import dev.redact.core.data.entity.dto.ThingDisplayStatus
import dev.redact.core.data.entity.model.ThingDeleted
import dev.redact.core.data.entity.model.ThingDeletedPill
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

internal class ThingDisplayUpdateCoroutine(
    private val handle: UserEventHandle,
    private val axeId: String,
    private val action: EventData.ThingDisplayUpdateAction
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        handle.database.withTransaction {
            Saver(
                handle = handle,
                axeId = axeId,
                action = action,
                scope = scope
            ).invoke()
        }
    }

    private class Saver(
        private val handle: UserEventHandle,
        private val axeId: String,
        private val action: EventData.ThingDisplayUpdateAction,
        private val scope: CoroutineScope
    ) {

        suspend operator fun invoke() {
            // Get the current session of the axe
            val current = handle.database.thingDeletedDao2.currentSessionId(axeId)
            // No current session means the axe is finished, so the update is only logged and
            // dropped without writing.
            val sessionId = current ?: run {
                AppLog.warn("Received thing at axe $axeId after it is finished. Victim: $action")
                return
            }

            // Pull the entity
            val thing = handle.database.thingDeletedDao2
                .findDeleted(action.thing.id, sessionId) ?: run {
                    // No stored row for this thing id in the session leaves nothing to update, so
                    // it returns.
                    AppLog.warn("Received thing update at axe $axeId but no current was found. Victim: $action")
                    return
                }
            AppLog.debug("Current id: ${thing.id} >> Thing id: ${thing.thingId} >> SessionId: $sessionId")

            // Save the thing
            val new = ThingDeleted(
                thingId = action.thing.id,
                mode = thing.mode,
                thingJson = handle.gson.toJson(action),
                status = action.status,
                redactSession = sessionId,
                date = action.thing.date,
                pills = action.thing.pills?.map {
                    // Each pill of the action is copied field by field; a null pill list stays
                    // null.
                    ThingDeletedPill(
                        text = it.text,
                        prependImage = it.prependImage,
                        link = it.link
                    )
                },
                deletedAt = if (action.status == ThingDisplayStatus.DELETED) LocalDateTime.now() else null,
                username = action.thing.senderDisplayName,
                timestamp = thing.timestamp,
                id = thing.id,
                mediaUrl = action.thing.mediaUrl,
            )
            // The new row keeps the stored row's id, mode and timestamp; deletedAt is the current
            // time only when status is DELETED and null otherwise, and thingJson holds the whole
            // action serialized by Gson.
            handle.database.thingDeletedDao2.update(new)

        }
    }
}
