package redact

import dev.redact.core.data.entity.model.NoteMetadata
import kotlinx.coroutines.flow.Flow

/**
 * The notes fetched for each axe, one row per axe id.
 */
abstract class NoteMetadataDao : BaseDao<NoteMetadata>() {
    abstract fun findById(axeId: String): Flow<NoteMetadata?>

    /** The first stored row, or null when none is stored. */
    abstract suspend fun getLatest(): NoteMetadata?
}
