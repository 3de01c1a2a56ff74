/*
 * Changes a session's state through the repository: resume deletes then resumes it, while the
 * other path marks updateAuth's returned list for deletion.
 */
package redact

class ChangeAxeStateUseCase(
    private val repository: RedactRepository
) {

    suspend fun resume(sessionId: String) {
        repository.deleteSession(sessionId)
        repository.resume(sessionId)
    }

    suspend fun resumeWithSelectedDeletion(sessionId: String) {
        val list = repository.updateAuth(sessionId)
        repository.selectForDelete(sessionId, list)
    }
}
