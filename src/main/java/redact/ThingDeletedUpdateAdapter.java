/*
 * A Room update adapter for ThingDeleted rows. createQuery supplies an UPDATE OR IGNORE statement
 * with 15 placeholders, and bind fills them from one entity. Placeholders 1 to 14 take the columns
 * in SET order, and 15 repeats the id for the WHERE clause. Nullable values become SQL NULL. Mode
 * and status go through converters on ThingDeletedDao2_Impl, pills are stored as Gson JSON, dates
 * as timestamps and booleans as 1 or 0.
 */
package redact;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.entity.model.ThingDeletedPill;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.util.List;

public final class ThingDeletedUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final ThingDeletedDao2_Impl __converters;

    public ThingDeletedUpdateAdapter(ThingDeletedDao2_Impl converters, RedactDatabase db) {
        super(db);
        __converters = converters;
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips a row that would break a constraint instead of failing the statement.
        // Changing the SET order means renumbering every bind call below.
        return "UPDATE OR IGNORE `ThingDeleted` SET `thingId` = ?,`mode` = ?,`thingJson` = ?,`status` = ?,`redactSession` = ?,`date` = ?,`pills` = ?,`deletedAt` = ?,`selected` = ?,`seen` = ?,`username` = ?,`timestamp` = ?,`id` = ?,`mediaUrl` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        final ThingDeleted entity = (ThingDeleted) o;
        if (entity.getThingId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getThingId());
        }
        // Bound without a null check, so the mode and status converters must return non-null;
        // bindString rejects null with IllegalArgumentException.
        statement.bindString(2, ThingDeletedDao2_Impl.convertMode(__converters, entity.getMode()));
        if (entity.getThingJson() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getThingJson());
        }
        statement.bindString(4, ThingDeletedDao2_Impl.convertStatus(__converters, entity.getStatus()));
        if (entity.getRedactSession() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getRedactSession());
        }
        if (entity.getDate() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getDate());
        }
        final List<ThingDeletedPill> _tmpPills = entity.getPills();
        final String _tmp;
        if (_tmpPills == null) {
            _tmp = null;
        } else {
            // A null list is stored as NULL, and an empty list becomes the JSON text "[]".
            _tmp = new Gson().toJson(_tmpPills);
        }
        if (_tmp == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, _tmp);
        }
        // A null timestamp from DateConverter is bound as NULL.
        final Long _tmpDeletedAt = DateConverter.dateToTimestamp(entity.getDeletedAt());
        if (_tmpDeletedAt == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, _tmpDeletedAt);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.getSeen() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        if (entity.getUsername() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getUsername());
        }
        final Long _tmpTimestamp = DateConverter.dateToTimestamp(entity.getTimestamp());
        if (_tmpTimestamp == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, _tmpTimestamp);
        }
        // The id is bound twice, at 13 for the SET list and at 15 for the WHERE clause. If it is
        // null, WHERE id = NULL matches no row and nothing is updated.
        if (entity.getId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getId());
        }
        if (entity.getMediaUrl() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getMediaUrl());
        }
        if (entity.getId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getId());
        }
    }
}
