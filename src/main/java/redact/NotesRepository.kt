package redact

import dev.redact.core.data.entity.model.NoteMetadata
import kotlinx.coroutines.flow.Flow

/** The notes kept for each axe: fetched from the server, read from the metadata database. */
interface NotesRepository {
    fun observeNote(id: String): Flow<NoteMetadata?>

    suspend fun fetchNotes()
}
