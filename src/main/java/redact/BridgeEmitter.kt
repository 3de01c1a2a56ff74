package redact

/** Sends events from native code to JS. */
interface BridgeEmitter {
    /** Emits data with the request's id under nativeUUID, so that JS can answer the request. */
    fun emitHandle(channel: ChannelHandle, nativeId: String, data: Map<String, Any>?)

    fun emitOn(channel: EventType, data: Map<String, Any>?)
}
