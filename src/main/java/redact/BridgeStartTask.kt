package redact

import dev.redact.app.RedactApp
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits on the service's thread until the app's bridge is initialized, then resumes the
 * scheduled run; stops when the wait is cancelled.
 */
class BridgeStartTask(
    private val app: RedactApp,
    private val flag: CancelFlag,
    private val cont: CancellableContinuation<Unit>,
) : Runnable {
    override fun run() {
        while (!app.isInitialized) {
            if (flag.cancelled) return
            Thread.sleep(500)
        }
        cont.resume(Unit)
    }
}
