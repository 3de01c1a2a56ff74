/*
 * Callable that hands one NoteMetadata to the DAO's metadataAdapter inside a Room transaction on
 * the DAO's database, then returns Unit.
 */
package redact;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import dev.redact.core.data.entity.model.NoteMetadata;

import java.util.concurrent.Callable;

public final class NoteMetadataTransaction implements Callable {
    public final NoteMetadataDao_Impl owner;
    public final NoteMetadata metadata;

    public NoteMetadataTransaction(NoteMetadataDao_Impl owner, NoteMetadata metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final Object call() {
        NoteMetadataDao_Impl owner = this.owner;
        RoomDatabase database = owner.database;
        database.beginTransaction();
        try {
            owner.metadataAdapter.handle(metadata);
            // The transaction is marked successful only after handle returns; if handle throws,
            // endTransaction in the finally block rolls the change back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
