package redact

/** Takes what JS sends to native code: answers to requests, and events on channels. */
interface BridgeListenerRegistry {
    /** JS answers the request whose id is uuid. */
    fun complete(uuid: String, result: String)

    /** JS sends message on channel. */
    fun dispatch(channel: Channel, message: String)
}
