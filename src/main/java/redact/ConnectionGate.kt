package redact

import kotlinx.coroutines.CompletableDeferred

/**
 * Holds requests to JS back until the bridge is up: acquire suspends until open is called, then
 * lets every caller through.
 */
class ConnectionGate {
    private val opened = CompletableDeferred<Unit>()

    suspend fun acquire() {
        opened.await()
    }

    fun open() {
        opened.complete(Unit)
    }
}
