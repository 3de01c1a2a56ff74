package redact

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

/** The session's things, as the running screen lists them. */
class GetThingsUseCase(private val repository: RedactRepository) {
    operator fun invoke(sessionId: String): LiveData<List<RedactedElementItem>> =
        repository.observeSteps(sessionId).asLiveData().map { things -> things.map(::RedactedElementItem) }
}
