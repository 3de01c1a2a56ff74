package redact

import dev.redact.app.service.scheduler.SchedulerService
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits on the service's thread until no axe is running, then resumes the scheduled run; stops
 * when the wait is cancelled.
 */
class WaitForNoRunsTask(
    private val service: SchedulerService,
    private val flag: CancelFlag,
    private val cont: CancellableContinuation<Unit>,
) : Runnable {
    override fun run() {
        while (service.schedulerRepository.hasActiveRuns()) {
            if (flag.cancelled) return
            Thread.sleep(1000)
        }
        cont.resume(Unit)
    }
}
