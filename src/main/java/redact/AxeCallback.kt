package redact

/**
 * Asks JS for the data of an axe's tabbed pages over the bridge (bus).
 */
class AxeCallback(@JvmField val bus: MessageCodec) {
    /** Asks for the secondary data of the basket's item, as the primary fetch asks with PROVIDE_DATA. */
    fun onSecondaryData(axeId: String, basketId: String, item: Map<String, Any?>?, actionTaskId: String, auth: Map<String, Any>) {
        bus.send(
            EventType.PROVIDE_DATA,
            mapOf("id" to axeId, "requestId" to basketId, "providerKey" to actionTaskId, "item" to (item ?: emptyMap<String, Any?>()), "auth" to auth)
        )
    }
}
