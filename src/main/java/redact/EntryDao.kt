package redact

import dev.redact.updater.data.model.entity.UpdateMetadata
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * The version record of the JS bundle in use.
 */
abstract class EntryDao : BaseDao<UpdateMetadata>() {
    /** The newest version installed; its id is its version. */
    abstract suspend fun fetchLatest(): UpdateMetadata?

    /** The newest version installed, again on each change of the table. */
    abstract fun observe(): Flow<UpdateMetadata?>

    open suspend fun insertEntry(version: Int, versionName: String, updatedAt: LocalDateTime) {
        insert(UpdateMetadata(version, updatedAt, version, versionName))
    }
}
