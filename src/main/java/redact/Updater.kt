package redact

import dev.redact.updater.data.model.entity.UpdateMetadata
import dev.redact.updater.data.model.entity.UpdateStatus
import kotlinx.coroutines.flow.Flow

/**
 * Brings the JS bundle up to date and tells which bundle to run.
 */
interface Updater {
    fun observeState(): Watchable<StatusRow>

    suspend fun update(): UpdateResult
}

typealias Watchable<T> = Flow<T?>

typealias StatusRow = UpdateStatus

typealias EntryRow = UpdateMetadata
