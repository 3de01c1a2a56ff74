/*
 * Binds an AxeAuth entity onto a Room insert statement that replaces any existing row whose key
 * conflicts. createQuery supplies the SQL with seven positional placeholders, and bind fills them
 * in the same column order, writing SQL NULL wherever a string field is absent.
 */
package redact;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.redact.core.data.entity.model.AxeAuth;

public final class AxeAuthInsertion extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AxeAuth` (`axeId`,`contentJson`,`name`,`profilePicture`,`active`,`id`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AxeAuth auth = (AxeAuth) entity;
        // Placeholder indices are 1-based and must follow the column order in createQuery;
        // reordering one side without the other writes values into the wrong columns.
        if (auth.getAxeId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, auth.getAxeId());
        }
        if (auth.getContentJson() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, auth.getContentJson());
        }
        if (auth.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, auth.getName());
        }
        if (auth.getProfilePicture() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, auth.getProfilePicture());
        }
        // The boolean is stored as an integer: 1 for true, 0 for false.
        statement.bindLong(5, auth.getActive() ? 1L : 0L);
        if (auth.getId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, auth.getId());
        }
        // deletedAt has no null branch and is always bound as a number through bindLong.
        statement.bindLong(7, auth.getDeletedAt());
    }

    public AxeAuthInsertion(RoomDatabase database) {
        super(database);
    }
}
