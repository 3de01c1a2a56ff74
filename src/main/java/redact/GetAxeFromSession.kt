/*
 * Forwards the session id to the repository and returns its observable axe, which may be null.
 */
package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.Axe

/** The axe of the session. */
class GetAxeFromSession(private val repository: RedactRepository) {
    operator fun invoke(sessionId: String): LiveData<Axe?> = repository.getAxe(sessionId)
}
