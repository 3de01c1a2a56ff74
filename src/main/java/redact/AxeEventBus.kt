package redact

import dev.redact.core.data.entity.dto.InvokeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The axes' events from JS: each provider response is stored in scope, one at a time.
 */
class AxeEventBus(
    @JvmField val emitter: MessageCodec,
    @JvmField val handle: AxeEventHandle,
    @JvmField val scope: CoroutineScope,
) {
    fun onProviderResponse(response: String) {
        scope.launch { handle.onProviderResponse(response) }
    }

    /** Asks JS to stop the axe, as pause and resume ask it to pause or resume. */
    suspend fun stopAxe(axeId: String) {
        emitter.sendEvent<InvokeResponse>(ChannelHandle.STOP, mapOf("id" to axeId), InvokeResponseHolder().type)
    }
}
