package redact

import androidx.lifecycle.LiveData
import dev.redact.ipc.AxeState

/** The state of the session's axe, as JS last reported it. */
class GetAxeStateUseCase(private val repository: RedactRepository) {
    operator fun invoke(sessionId: String): LiveData<AxeState?> = repository.observeSessionCount(sessionId)
}
