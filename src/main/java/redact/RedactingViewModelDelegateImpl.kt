/*
 * Exposes per-session observable data by switching each source onto the current session id, and
 * sends stop, pause and resume requests for that session. Every switchMap source moves to the new
 * session's data when sessionId changes, and axeStateResult and running follow axeState. The three
 * state-change calls share a busy flag and wait on sendGate before calling the change-state use
 * case.
 */
package redact

import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.filterNotNull

class RedactingViewModelDelegateImpl(
    getThingsUseCase: GetThingsUseCase,
    getAxeStateUseCase: GetAxeStateUseCase,
    getSetupUseCase: GetSetupUseCase,
    getAxeFromSession: GetAxeFromSession,
    getStatusLineFromSession: GetStatusLineFromSession,
    getStatsReportUseCase: GetStatsReportUseCase,
    private val sendGate: ConnectionGate,
    private val changeStateUseCase: ChangeStateUseCase
) : RedactingViewModelDelegate {

    private val sessionIdData: ObservableData<String> = ObservableData()
    override val sessionId: ObservableData<String> = sessionIdData

    /**
     * Converting to a flow and back drops null values from the session's axe source, so observers
     * of getAxe only see non-null axes.
     */
    private val axe = sessionId.switchMap { getAxeFromSession(it) }.asFlow().filterNotNull().asLiveData()
    override fun getAxe() = axe

    private val setup = sessionId.switchMap { getSetupUseCase(it) }
    override fun getSetup() = setup
    private val things = sessionId.switchMap { getThingsUseCase(it) }
    override fun getDevices() = things

    private val axeState = sessionId.switchMap { getAxeStateUseCase(it) }
    override fun getState() = axeState

    /**
     * Only non-null results of mapToAxe reach the AxeStateToAxe mapping.
     */
    private val axeStateResult = axeState.asFlow()
        .mapToAxe()
        .filterNotNull()
        .asLiveData()
        .map(AxeStateToAxe.instance)

    override fun getAxeStates() = axeStateResult

    private val running = axeState.map(IsAxeActive.ACTIVE_CHECK)
    override fun isRunning() = running

    private val statusLine = sessionId.switchMap { getStatusLineFromSession(it) }
    override fun getErrorMessage() = statusLine
    private val statsReport = sessionId.switchMap { getStatsReportUseCase(it) }
    override fun getStats() = statsReport

    // true while a state change is in progress; further requests are ignored meanwhile
    private val busy = ObservableData<Boolean>(false)

    override fun setSessionId(id: String) {
        Preconditions.setIfChanged(sessionIdData, id)
    }

    override suspend fun stop() {
        // Nothing is sent before a session id is set, and a call made while another change is
        // running returns without acting.
        val currentSessionId = sessionId.value ?: return
        if (busy.value == true) return
        // The flag is set before waiting on the gate, so a second call arriving during that wait
        // is turned away; finally clears it even if acquire or the stop call throws.
        busy.value = true
        try {
            sendGate.acquire()
            changeStateUseCase.service.stop(currentSessionId)
        } finally {
            busy.value = false
        }
    }

    override suspend fun pause()  {
        val currentSessionId = sessionId.value ?: return
        if (busy.value == true) return
        busy.value = true
        try {
            sendGate.acquire()
            changeStateUseCase.service.pause(currentSessionId)
        } finally {
            busy.value = false
        }
    }

    override suspend fun resume()  {
        val currentSessionId = sessionId.value ?: return
        if (busy.value == true) return
        busy.value = true
        try {
            sendGate.acquire()
            // Unlike stop and pause, resume calls the use case itself rather than its service.
            changeStateUseCase.resume(currentSessionId)
        } finally {
            busy.value = false
        }
    }
}
