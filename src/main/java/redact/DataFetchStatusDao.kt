package redact

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus
import kotlinx.coroutines.flow.Flow

/**
 * Whether the data of a request is still loading.
 */
abstract class DataFetchStatusDao : BaseDao<DataFetchStatus>() {
    /** The fetch status stored under the request id, or null. */
    abstract fun observeStatus(requestId: String): Flow<DataFetchStatus?>
}
