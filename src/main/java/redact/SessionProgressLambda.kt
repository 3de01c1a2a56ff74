package redact

class SessionProgressLambda(
    private val enabled: Boolean,
    private val repository: SessionRepositoryImpl,
    private val sessionId: String
) : () -> Any? {
    override operator fun invoke(): Any? {
        val dao = repository.redact.sessionDao()
        // The flag is fixed when this is built. Each call asks the DAO again for a source for the
        // same session.
        return if (enabled) dao.pagingSourceWithProgress(sessionId) else dao.pagingSource(sessionId)
    }
}
