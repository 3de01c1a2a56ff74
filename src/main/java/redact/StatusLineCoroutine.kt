package redact

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<String>.collectTerminalCoroutine(
    repository: SessionRepositoryImpl,
    sessionId: String,
) {
    val running = repository.redact.sessionStatsDao.findById(sessionId)
    // With no stored session, one placeholder is emitted and the flow ends. Otherwise each
    // status line of its axe is forwarded as text.
    if (running == null) {
        emit("Preparing...")
    } else {
        emitAll(
            repository.config.axeStatusDao().observeStatusLine(running.axeId)
                .map { it.toString() }
        )
    }
}
