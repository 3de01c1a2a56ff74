/*
 * Deletes the session via the repository, then posts a one-time completion event.
 */
package redact

import dev.redact.app.view.logsdelete.DeleteLogViewModel

suspend fun DeleteLogViewModel.deleteSession(sessionId: String) {
        deleteSessionUseCase.repository.deleteSession(sessionId)
        mutableResult.postValue(Event(Unit))
    }
