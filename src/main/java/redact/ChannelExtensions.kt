/*
 * Suspends a producer coroutine until its channel closes, then runs the cleanup callback; calls
 * from another coroutine are rejected.
 */
package redact

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun awaitClose2(
    channel: ProducerScope<*>,
    onClose: () -> Unit
) {
    if (coroutineContext[Job] !== channel) {
        throw IllegalStateException(
            "awaitClose() can only be invoked from the producer context"
        )
    }
    try {
        // Suspends until the channel reports that it was closed.
        suspendCancellableCoroutine<Unit> { cont ->
            channel.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs on normal close and also when the waiting coroutine is cancelled.
        onClose()
    }
}
