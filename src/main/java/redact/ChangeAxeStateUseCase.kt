package redact

class ChangeAxeStateUseCase(
    private val repository: AxeRepository
) {

    suspend fun resume(sessionId: String) {
        repository.deleteSession(sessionId)
        repository.syncSession(sessionId)
    }

    suspend fun resumeWithSelectedDeletion(sessionId: String) {
        // The list returned by updateAuth becomes the session's new ids.
        val list = repository.updateAuth(sessionId)
        repository.updateSessionIds(sessionId, list)
    }
}
