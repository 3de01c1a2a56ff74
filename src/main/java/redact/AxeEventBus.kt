package redact

import com.google.gson.Gson
import com.google.gson.JsonObject
import dev.redact.axe.redaction.data.entity.runtime.AxeStartResponse
import dev.redact.core.data.entity.dto.InvokeResponse
import dev.redact.core.data.entity.model.AxeMode
import dev.redact.core.data.entity.model.RedactSession
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.local.persist.RedactDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The axes' events from JS: each provider response is stored in scope, one at a time.
 */
class AxeEventBus(
    @JvmField val emitter: MessageCodec,
    @JvmField val handle: AxeEventHandle,
    @JvmField val scope: CoroutineScope,
    @JvmField val database: RedactDatabase,
    @JvmField val gson: Gson,
) {
    fun onProviderResponse(response: String) {
        scope.launch { handle.onProviderResponse(response) }
    }

    /** Asks JS to stop the axe, as pause and resume ask it to pause or resume. */
    suspend fun stopAxe(axeId: String) {
        emitter.sendEvent<InvokeResponse>(ChannelHandle.STOP, mapOf("id" to axeId), InvokeResponseHolder().type)
    }

    /**
     * Sends JS the setup of the axe (its account's auth data and the configuration, mode included)
     * and, when JS accepts it, stores it as the axe's newest RedactSetup.
     */
    suspend fun setupAxe(axeId: String, plugin: String, authData: Map<String, Any>, configuration: Map<String, Any>): InvokeResponse {
        val response = emitter.sendEvent<InvokeResponse>(
            ChannelHandle.SETUP,
            mapOf("id" to axeId, "authId" to plugin, "auth" to authData, "configuration" to configuration),
            InvokeResponseHolder().type
        )
        val mode = configuration["mode"] as? String
        if (response.ok && mode != null) {
            database.setupDaoApi.insert(
                RedactSetup(axeId = axeId, mode = AxeMode.valueOf(mode), authId = plugin, configJson = gson.toJson(configuration))
            )
        }
        return response
    }

    /**
     * Asks JS to start the axe with its setup. When JS answers with a session id, the session is
     * stored with the axe's newest setup.
     */
    suspend fun startAxe(axeId: String, resetState: Boolean): AxeStartResponse {
        val answer = emitter.sendEvent<JsonObject>(ChannelHandle.START, mapOf("id" to axeId, "resetState" to resetState), JsonObject::class.java)
        val invoke = gson.fromJson(answer, InvokeResponse::class.java)
        val sessionId = answer.get("sessionId")?.takeUnless { it.isJsonNull }?.asString
        val setup = database.setupDaoApi.latestOf(axeId)
        if (invoke.ok && sessionId != null && setup != null) {
            database.sessionStatsDao.insert(RedactSession(axeId = axeId, setupId = setup.id, id = sessionId))
        }
        return AxeStartResponse(sessionId, invoke)
    }
}
