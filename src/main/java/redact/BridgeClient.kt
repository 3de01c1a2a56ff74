/*
 * Matches outgoing requests to their replies and fans channel messages out to listeners. sendEvent
 * waits on the gate, stores a resolver under a random id and only then emits, so the resolver
 * exists before the request leaves. complete removes that resolver and passes it the raw reply,
 * which Gson parses into the caller's type. Listener lists change under the instance lock, and
 * dispatch copies them under that lock before calling out.
 */
package redact

import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Client side of the bridge: sends events, resolves their replies by id and routes channel messages to listeners. */
class BridgeClient(
    private val emitter: BridgeEmitter,
    private val gson: Gson,
    private val gate: ConnectionGate
    ): BridgeListenerRegistry, MessageCodec {
    private val pendingRequests = ConcurrentHashMap<String, (String) -> Unit>()


    /**
     * Removing before invoking makes a duplicate or unknown id do nothing.
     */
    override fun complete(uuid: String, result: String) {
        pendingRequests.remove(uuid)?.invoke(result)
    }

    private val listeners = mutableMapOf<Channel, MutableList<StringCallback>>()

    @Synchronized
    override fun addListener(channel: Channel, callback: (String) -> Unit) {
         listeners.getOrPut(channel) { mutableListOf() }.add(object: StringCallback {
            override fun onResult(s: String) {
                return callback.invoke(s)
            }

        })
    }

    override suspend fun <T> sendEvent (
        phase: ChannelHandle,
        params: Map<String, Any>,
        type: Type
    ) : T {
        gate.acquire()
        return suspendCancellableCoroutine { cont ->
            val id = UUID.randomUUID().toString()
            pendingRequests[id] = { result ->
                pendingRequests.remove(id)
                cont.resume(gson.fromJson<T>(result, type))
            }
            // Cancellation drops the resolver, so a late reply is ignored.
            cont.invokeOnCancellation { pendingRequests.remove(id) }
            emitter.emitHandle(phase, id, params)
        }
    }

    override fun send(eventType: EventType, params: Map<String, Any>) {
        emitter.emitOn(
            eventType, params
        )
    }

    override fun dispatch(channel: Channel, message: String) {
        // Copying under the lock lets callbacks run without holding it.
        val callbacks = synchronized(this) { listeners[channel]?.toList() }
        if (!callbacks.isNullOrEmpty()) {
            callbacks.forEach {
                it.onResult(message)
            }
        } else {
            AppLog.warn("No listeners at channel ${channel.value}. Ignoring $message")
        }
        return
    }

}
