package redact

/** Marks every thing of the session as seen by the user. */
class MarkThingsSeenUseCase(private val repository: RedactRepository) {
    suspend operator fun invoke(sessionId: String) = repository.updateSession(sessionId)
}
