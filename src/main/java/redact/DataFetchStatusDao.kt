package redact

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus

/**
 * Whether the data of a request is still loading.
 */
abstract class DataFetchStatusDao : BaseDao<DataFetchStatus>()
