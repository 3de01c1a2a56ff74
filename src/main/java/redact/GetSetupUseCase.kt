/*
 * Forwards the session id to the repository and returns the observable setup, whose value may be
 * null.
 */
package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.RedactSetup

/** The setup the session runs. */
class GetSetupUseCase(@JvmField val repository: RedactRepository) {
    operator fun invoke(sessionId: String): LiveData<RedactSetup?> = repository.getSetup(sessionId)
}
