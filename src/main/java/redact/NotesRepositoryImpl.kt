/*
 * Keeps note metadata in a local Room database and refreshes it from the notes API. fetchNotes
 * maps each keyed response entry to a NoteMetadata entity and inserts them inside one transaction,
 * while observeNote returns the DAO's Flow for one id.
 */
package redact

import androidx.room.withTransaction
import dev.redact.core.data.entity.model.NoteMetadata
import dev.redact.core.data.entity.model.NoteMetadataMain
import dev.redact.core.data.local.metadata.MetadataDatabase
import kotlinx.coroutines.flow.Flow

class NotesRepositoryImpl(
    private val service: NotesApi,
    private val database: MetadataDatabase
) : NotesRepository {
    override fun observeNote(id: String): Flow<NoteMetadata?> {
        return database.noteMetadataDao.findById(id)
    }

    override suspend fun fetchNotes() {
        // Epoch seconds rounded down to a multiple of 120, so calls in the same two-minute window
        // send the same value; for example 1000 s gives 960.
        val timestamp = (System.currentTimeMillis() / 1_000).let { (it / 120) * 120 } // EPOCH SECONDS
        val response = service.getNotes(
            lastRequestEpoch = timestamp
        )
        val entities =
            response.notes.map { (key, dto) ->
                NoteMetadata(
                    axeId = key,
                    main = dto.main.map { main ->
                        NoteMetadataMain(
                            label = main.label,
                            value = main.value
                        )
                    },
                    other = dto.other,
                    dataDownloadUrl = dto.dataDownloadUrl
                )
            }

        database.withTransaction {
            database.noteMetadataDao.getLatest()
            database.noteMetadataDao.insertAll(entities)
        }
    }
}
