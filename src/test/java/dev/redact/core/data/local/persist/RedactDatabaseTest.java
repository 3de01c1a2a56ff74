/*
 * Builds a fresh in-memory RedactDatabase before each test and closes it after, with main-thread
 * queries allowed so suspend DAO calls can run blocking on the test thread. The test stores an
 * ordinary session, an ephemeral one, and a dry-run deleted thing with its enriched content. It
 * then runs the three deleteEphemeral calls in the app's order and checks what is left: the
 * ephemeral session, the thing and the content are gone, and the ordinary session is unchanged.
 */
package dev.redact.core.data.local.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.entity.model.ThingDeletedEnrichedContent;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import redact.SessionStatsDao;

/**
 * The plain Application replaces the app's own, so none of the app's startup runs around the
 * database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedactDatabaseTest {
    private RedactDatabase db;

    @Before
    public void open() {
        // In memory, so each test starts from empty tables.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RedactDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void clearingEphemeralSessionsKeepsTheOthers() throws InterruptedException {
        SessionStatsDao sessions = db.getSessionStatsDao();
        LocalDateTime started = LocalDateTime.of(2024, 5, 1, 10, 30);
        // The seventh argument marks a session as ephemeral: false here, true for preview; the
        // last argument is the id that findById looks up.
        RedactSession kept = new RedactSession("twitter", "setup-1", started, null, null, null, false, "kept");
        RedactSession preview = new RedactSession("twitter", "setup-2", started, null, null, null, true, "preview");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> sessions.insert(kept, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> sessions.insert(preview, cont));
        ThingDeleted thing = new ThingDeleted("t1", AxeMode.DRY_RUN, "{}", ThingDisplayStatus.DRY_RUN, "preview", null, null,
                null, false, false, "me", started, "thing-1", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getThingDeletedDao2().insert(thing, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getThingEnrichedContentDao().insert(
                new ThingDeletedEnrichedContent("thing-1", "hello", null, "content-1"), cont));

        // The order of the app's start: enriched content, then things, then sessions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getThingEnrichedContentDao().deleteEphemeral(cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getThingDeletedDao2().deleteEphemeral(cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> sessions.deleteEphemeral(cont));

        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> sessions.findById("preview", cont)));
        // One query adds both table counts; 0 means neither table holds a row.
        try (Cursor left = db.query("SELECT (SELECT COUNT(*) FROM ThingDeleted) + (SELECT COUNT(*) FROM ThingDeletedEnrichedContent)", null)) {
            left.moveToFirst();
            assertEquals(0, left.getInt(0));
        }
        // The kept session reads back equal to the one inserted.
        assertEquals(kept, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> sessions.findById("kept", cont)));
    }
}
