package redact

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<String>.collectTerminalCoroutine(
    repository: SessionRepositoryImpl,
    sessionId: String,
) {
    val running = repository.database.sessionDao().findStatusLine(sessionId)
    // With no stored status line, one placeholder is emitted and the flow ends. Otherwise each
    // terminal message is forwarded as text.
    if (running == null) {
        emit("Preparing...")
    } else {
        emitAll(
            repository.repoConfig.newSessionRepoDbDto().getTerminalMessage(running)
                .map { it.toString() }
        )
    }
}
