package dev.redact.core.data.local.metadata;

import redact.NoteMetadataDao;
import redact.RoomDatabase;

/**
 * Room database with a single DAO; MetadataDatabase_Impl supplies the concrete accessor.
 */
public abstract class MetadataDatabase extends RoomDatabase {
    public abstract NoteMetadataDao getNoteMetadataDao();
}
