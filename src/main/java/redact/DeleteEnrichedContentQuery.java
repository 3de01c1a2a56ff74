/*
 * A Room shared statement that deletes the enriched content of deleted things whose redaction
 * session is ephemeral.
 */
package redact;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteEnrichedContentQuery extends SharedSQLiteStatement {

    @Override
    public final String createQuery() {
        // The subquery joins each deleted thing to its session and keeps only ids where ephemeral
        // is 1, so rows of other sessions stay.
        return "\n        DELETE FROM ThingDeletedEnrichedContent WHERE thingId IN (\n            SELECT TD.id FROM ThingDeleted TD\n            INNER JOIN RedactSession RS ON RS.id = TD.redactSession\n            WHERE RS.ephemeral = 1\n        )";
    }

    public DeleteEnrichedContentQuery(RoomDatabase database) {
        super(database);
    }
}
