package redact

import dev.redact.updater.data.model.entity.UpdateStatus
import kotlinx.coroutines.flow.Flow

/**
 * The status record of the JS bundle download.
 */
abstract class StatusDao : BaseDao<UpdateStatus>() {
    abstract fun observeStatus(): Flow<UpdateStatus?>

    abstract suspend fun setStatus(status: DownloadStatus)

    /** Clears what the last download wrote; output is empty or null when reset. */
    abstract suspend fun setOutput(output: String?)

    /** Called on the download thread after each chunk. */
    abstract fun setDownloadedBytes(bytes: Long)
}
