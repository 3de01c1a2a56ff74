package redact

import dev.redact.updater.data.model.entity.UpdateMetadata

/**
 * The version record of the JS bundle in use.
 */
abstract class EntryDao : BaseDao<UpdateMetadata>()
