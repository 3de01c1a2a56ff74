package redact

import kotlinx.coroutines.flow.Flow

/** How many things the session lists, as it changes. */
class SelectedItemsCountUseCase(private val repository: RedactRepository) {
    operator fun invoke(sessionId: String): Flow<Int> = repository.countAxes(sessionId)
}
