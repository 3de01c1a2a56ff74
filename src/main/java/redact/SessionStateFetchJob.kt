/*
 * Builds LiveData of the status of the axe tied to a session. It forwards the DAO's live rows for
 * that axe, and pings the axe when no stored state exists yet.
 */
package redact

import androidx.lifecycle.liveData
import dev.redact.ipc.AxeState

fun SessionRepositoryImpl.getAxeState(sessionId: String) = liveData<AxeState?> {
    // An unknown session ends the block without emitting anything.
    val session = redact.sessionStatsDao.findById(sessionId) ?: return@liveData
    val axeId = session.axeId
    emitSource(config.axeStatusLineDao().observeLiveByName(axeId))
    AppLog.log("Running status effect")
    val state = config.axeStatusLineDao().getState(axeId)
    if(state == null) {
        AppLog.log("Ping axe for state fetch!")
        handle.emitter.send(EventType.PING, mapOf("id" to axeId))
    }
}
