package redact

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
}
