package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.Axe
import dev.redact.core.data.entity.model.RedactSetup
import dev.redact.core.data.entity.model.RedactStatsReport
import dev.redact.ipc.AxeState

/** A running session as its screens show it, and its pause, resume and stop. */
interface RedactDataSource {
    val sessionId: LiveData<String>

    fun getAxe(): LiveData<Axe>

    fun getSetup(): LiveData<RedactSetup?>

    fun getDevices(): LiveData<List<RedactedElementItem>>

    fun getState(): LiveData<AxeState?>

    /** Each state in which the session has ended, once. */
    fun getAxeStates(): LiveData<Event<AxeState>>

    fun isRunning(): LiveData<Boolean>

    fun getErrorMessage(): LiveData<String>

    fun getStats(): LiveData<RedactStatsReport?>

    fun setSessionId(id: String)

    suspend fun stop()

    suspend fun pause()

    suspend fun resume()
}
