package redact

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

/** The status line of the session's axe, as JS last sent it. */
class GetStatusLineFromSession(private val repository: RedactRepository) {
    operator fun invoke(sessionId: String): LiveData<String> = repository.openSession(sessionId).asLiveData()
}
