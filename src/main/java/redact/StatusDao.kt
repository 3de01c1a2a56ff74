package redact

import dev.redact.updater.data.model.entity.UpdateStatus

/**
 * The status record of the JS bundle download.
 */
abstract class StatusDao : BaseDao<UpdateStatus>()
