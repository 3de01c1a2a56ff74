package redact

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus
import dev.redact.ipc.AxeState

/**
 * The suspending members of AxeStatusRepository. Kotlin reads a Java method that takes a
 * Continuation as a suspend function only when it overrides one declared in Kotlin, so they are
 * declared here and AxeStatusRepository repeats them in its Java form.
 */
interface SuspendingAxeStatusRepository {
    suspend fun getState(name: String): AxeState?

    suspend fun insertLine(): List<AxeStatus>
}
