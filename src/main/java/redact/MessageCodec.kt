package redact

import java.lang.reflect.Type

/**
 * Native code's side of the bridge: requests that JS answers, events that JS is only told, and
 * listeners for what JS sends on a channel.
 */
interface MessageCodec {
    /** Sends params to JS and returns JS's answer read as type. */
    suspend fun <T> sendEvent(phase: ChannelHandle, params: Map<String, Any>, type: Type): T

    fun addListener(channel: Channel, callback: (String) -> Unit)

    fun send(eventType: EventType, params: Map<String, Any>)
}
