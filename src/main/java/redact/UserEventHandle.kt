package redact

import com.google.gson.Gson
import dev.redact.axe.redaction.data.entity.dto.event.AxeUserEvent
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * What the user sees of a running axe, as JS reports it: each event names its axe.
 */
class UserEventHandle(
    @JvmField val emitter: MessageCodec,
    @JvmField val database: RedactDatabase,
    @JvmField val gson: Gson,
    @JvmField val scope: CoroutineScope,
) {
    fun onUserEvent(response: String) {
        val event = gson.fromJson(response, AxeUserEvent::class.java)
        AppLog.debug("User event ${event.event.type} at axe ${event.id}")
    }
}
