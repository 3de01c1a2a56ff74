package redact

import androidx.lifecycle.LiveData
import dev.redact.core.data.entity.model.RedactSession

/**
 * The redaction sessions. Ephemeral ones live only until the app starts again.
 */
abstract class SessionStatsDao : BaseDao<RedactSession>() {
    abstract suspend fun findById(id: String): RedactSession?

    abstract fun observeById(id: String): LiveData<RedactSession?>

    /** Removes every session marked ephemeral. */
    abstract suspend fun deleteEphemeral()
}
