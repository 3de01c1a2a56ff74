package redact

/** Deletes a session's log: its things, then the session. */
class DeleteSessionUseCase(@JvmField val repository: RedactRepository)
