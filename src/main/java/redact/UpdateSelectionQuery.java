/*
 * Reusable Room statement setting `selected` on `PrimaryData` rows matching `id`, `axeId` and
 * `requestId`, with placeholders bound in that order.
 */
package redact;

import androidx.room.RoomDatabase;

public final class UpdateSelectionQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE PrimaryData SET selected = ? WHERE id = ? AND axeId = ? AND requestId = ?";
    }

    public UpdateSelectionQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
