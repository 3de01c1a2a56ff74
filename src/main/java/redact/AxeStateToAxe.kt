package redact

import dev.redact.ipc.AxeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Wraps a state as an event, so that each is acted on once. */
class AxeStateToAxe : (AxeState) -> Event<AxeState> {
    override fun invoke(state: AxeState) = Event(state)

    companion object {
        @JvmField
        val instance = AxeStateToAxe()
    }
}

/** Keeps the states in which the session has ended; the others become null. */
fun Flow<AxeState?>.mapToAxe(): Flow<AxeState?> = map { state -> state?.takeIf { !it.isRunning() } }
