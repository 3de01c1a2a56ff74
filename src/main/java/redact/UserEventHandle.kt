/*
 * Parses each JSON event from JS and routes it by its data type. Status messages and forced
 * logouts are handled at once, and every other kind is stored under one mutex in Room or the
 * runtime status database. A displayed thing is tied to its axe's current session and written with
 * its content in one transaction.
 */
package redact

import android.content.Context
import android.content.Intent
import androidx.room.withTransaction
import com.google.gson.Gson
import dev.redact.axe.redaction.data.entity.dto.event.AxeUserEvent
import dev.redact.axe.redaction.data.entity.dto.event.EventData
import dev.redact.axe.redaction.data.entity.runtime.AxeStatusLine
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import dev.redact.core.data.entity.model.ThingDeleted
import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent
import dev.redact.core.data.entity.model.ThingDeletedPill
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * What the user sees of a running axe, as JS reports it: each event names its axe. Writes run in
 * scope one at a time, in the order JS sent them, so an update never overtakes its thing.
 */
class UserEventHandle(
    @JvmField val emitter: MessageCodec,
    @JvmField val database: RedactDatabase,
    @JvmField val gson: Gson,
    @JvmField val scope: CoroutineScope,
    @JvmField val axeStatus: ConfigurationRuntimeDatabase,
    @JvmField val context: Context,
) {
    /**
     * Shared by every store call. The kotlinx Mutex grants the lock first come, first served,
     * which keeps the writes in arrival order.
     */
    private val mutex = Mutex()

    fun onUserEvent(response: String) {
        val event = gson.fromJson(response, AxeUserEvent::class.java)
        AppLog.debug("User event ${event.event.type} at axe ${event.id}")
        // UNDISPATCHED starts each store coroutine on the calling thread, so it queues on the
        // mutex before onUserEvent returns. A dispatched start would let the dispatcher, not the
        // call order, decide who locks first. Status messages and logouts skip the mutex and can
        // pass queued writes.
        when (val data = event.event.data) {
            is EventData.StatusMessage -> onStatusMessage(data, event.id)
            // MainActivity's receiver listens for this action.
            is EventData.ForceLogoutAction ->
                context.sendBroadcast(
                    Intent("FORCED_LOGOUT_ACTION").setPackage(context.packageName).putExtra("accountId", data.accountId)
                )
            else -> scope.launch(start = CoroutineStart.UNDISPATCHED) { mutex.withLock { store(event.id, data) } }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onStatusMessage(message: EventData.StatusMessage, tag: String) {
        // Runs without the mutex, so logging never waits behind pending stores; the event's id is
        // passed as the tag.
        scope.launch(block = StatusMessageLogger(message, tag, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Runs only while the mutex is held, and data types with no branch here are dropped.
     */
    private suspend fun store(axeId: String, data: EventData) {
        when (data) {
            is EventData.ThingDisplayAction -> onThingDisplay(axeId, data)
            is EventData.ThingDisplayUpdateAction -> ThingDisplayUpdateCoroutine(this, axeId, data).invoke(scope)
            is EventData.StatusLineAction -> axeStatus.axeStatusDao().insertOrUpdate(AxeStatusLine(axeId, data.text))
            is EventData.StatsReportAction -> StatsReportSaveJob(this, axeId, data).invoke()
            else -> Unit
        }
    }

    /** Stores a thing shown in the axe's running session, with its enriched content. */
    private suspend fun onThingDisplay(axeId: String, action: EventData.ThingDisplayAction) {
        // With no current session the axe is not running, so the thing is logged with a warning
        // and not stored.
        val sessionId = database.thingDeletedDao2.currentSessionId(axeId)
            ?: return AppLog.warn("Received thing at axe $axeId after it is finished. Victim: $action")
        // The whole action is kept as JSON beside the picked fields, and null pills stay null
        // rather than becoming an empty list.
        val thing = ThingDeleted(
            thingId = action.thing.id,
            mode = action.mode,
            thingJson = gson.toJson(action),
            status = action.status,
            redactSession = sessionId,
            date = action.thing.date,
            pills = action.thing.pills?.map { ThingDeletedPill(it.text, it.prependImage, it.link) },
            username = action.thing.senderDisplayName,
            mediaUrl = action.thing.mediaUrl,
        )
        // One transaction, so a failed insert never leaves a thing without its content rows, or
        // rows without their thing.
        database.withTransaction {
            database.thingDeletedDao2.insert(thing)
            database.thingEnrichedContentDao.insertAll(
                action.thing.content.map { ThingDeletedEnrichedContent(thing.id, it.text, it.mediaUrl) }
            )
        }
    }
}
