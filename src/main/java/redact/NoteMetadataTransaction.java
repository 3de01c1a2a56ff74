package redact;

import dev.redact.core.data.entity.model.NoteMetadata;

import java.util.concurrent.Callable;

public final class NoteMetadataTransaction implements Callable {
    public final NoteMetadataDao owner;
    public final NoteMetadata metadata;

    public NoteMetadataTransaction(NoteMetadataDao owner, NoteMetadata metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final Object call() {
        NoteMetadataDao owner = this.owner;
        Database database = owner.database;
        database.beginTransaction();
        try {
            owner.metadataAdapter.handle(metadata);
            database.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
