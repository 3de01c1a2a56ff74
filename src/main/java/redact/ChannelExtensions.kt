package redact

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitClose2(
    channel: fr2,
    onClose: t21.b
) {
    // Only a caller whose context holds this very channel may wait on it.
    if (coroutineContext[kr1.b] !== channel) {
        throw IllegalStateException(
            "awaitClose() can only be invoked from the producer context"
        )
    }
    try {
        // Suspends until the channel reports that it was closed.
        suspendCancellableCoroutine<Unit> { cont ->
            channel.c(wq2(cont))
        }
    } finally {
        // Runs whether the wait ends by close, cancellation or failure.
        onClose.d()
    }
}
