/*
 * Runs SessionRepositoryImpl on two fresh in-memory Room databases. A session s1 and one dry-run
 * thing recorded for it are inserted. The repository then updates the session and marks it done.
 * The test expects the session to have a finish time and the thing, loaded through the paging
 * source, to be marked seen.
 */
package redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.paging.PagingSource;
import androidx.room.Room;

import com.google.gson.Gson;

import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase;
import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.ThingDeleted;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRepositoryImplTest {
    @Test
    public void aDoneSessionHasItsFinishTimeAndItsThingsSeen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed only on this database, whose DAOs the test calls
        // directly on the test thread through runBlocking.
        RedactDatabase db = Room.inMemoryDatabaseBuilder(app, RedactDatabase.class).allowMainThreadQueries().build();
        ConfigurationRuntimeDatabase config = Room.inMemoryDatabaseBuilder(app, ConfigurationRuntimeDatabase.class).build();
        SessionRepositoryImpl repository = new SessionRepositoryImpl(db, config, new AxeEventBus(
                new BridgeClient(new ReactEmitter(), new Gson(), new ConnectionGate()), new AxeEventHandle(config, new Gson()), GlobalScope.INSTANCE, db, new Gson()));
        LocalDateTime started = LocalDateTime.of(2024, 5, 1, 10, 30);
        // The session s1 is stored before the thing that names it, so both rows exist when the
        // repository runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getSessionStatsDao().insert(
                new RedactSession("twitter", "setup-1", started, null, null, null, false, "s1"), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getThingDeletedDao2().insert(
                new ThingDeleted("t1", AxeMode.DRY_RUN, "{}", ThingDisplayStatus.DRY_RUN, "s1", null, null, null, false, false, "me", started, "thing-1", null), cont));

        // updateSession runs before markSessionDone; the assertions check only the state left
        // after both calls.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.updateSession("s1", cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.markSessionDone("s1", cont));

        // findById reads the stored row back, so a null finish time here means markSessionDone
        // recorded none.
        RedactSession done = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getSessionStatsDao().findById("s1", cont));
        assertNotNull(done.getFinishedAt());
        // The paged steps hold the thing, seen.
        PagingSource.LoadResult<Integer, ThingDeleted> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                db.getThingDeletedDao2().pagingSource("s1").load(new PagingSource.LoadParams.Refresh<>(null, 20, false), cont));
        // The Refresh with a null key and a load size of 20 asks for the first page. The cast
        // throws ClassCastException, failing the test, if the source returns an error or invalid
        // result instead of a page.
        List<ThingDeleted> things = ((PagingSource.LoadResult.Page<Integer, ThingDeleted>) page).getData();
        assertEquals("t1", things.get(0).getThingId());
        assertTrue(things.get(0).getSeen());
        db.close();
        config.close();
    }
}
