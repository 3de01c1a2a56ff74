/*
 * Room database base type whose only accessor yields the note-metadata DAO.
 */
package dev.redact.core.data.local.metadata;

import androidx.room.RoomDatabase;

import redact.NoteMetadataDao;

public abstract class MetadataDatabase extends RoomDatabase {
    public abstract NoteMetadataDao getNoteMetadataDao();
}
