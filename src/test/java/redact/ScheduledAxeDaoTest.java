/*
 * Exercises ScheduledAxeDao on the application's own database. It stores a setup and a schedule
 * that names it. It lists schedules by the name twitter and by a name with no rows. It enables the
 * schedule and reads it back joined with its setup, then deletes it and expects no row.
 */
package redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dev.redact.app.RedactApp;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scheduled screens' queries on the app's RedactDatabase: list by name, switch, setup, delete. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledAxeDaoTest {
    private final RedactDatabase db = ((AppComponent) ((RedactApp) RuntimeEnvironment.getApplication()).generatedComponent()).redactDatabaseProvider.get();

    /**
     * Blocks the test thread until block finishes. The lambda passes runBlocking's continuation to
     * a suspend DAO function from Java and returns what that call returns, so a call that suspends
     * resumes through that continuation.
     */
    private <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void schedulesAreListedSwitchedAndDeleted() throws Exception {
        ScheduledAxeDao dao = db.getScheduledAxeDao();
        RedactSetup setup = new RedactSetup("setup-1", "twitter", AxeMode.DELETE, "auth-1", "{}", LocalDateTime.of(2026, 1, 1, 8, 0), true);
        ScheduledAxe axe = new ScheduledAxe("s-1", 2, ScheduleScalar.DAYS, LocalTime.of(6, 30), "setup-1", "twitter", 6000,
                LocalDateTime.of(2026, 1, 1, 8, 0), null, false);
        // The setup goes in first under the id setup-1, which the schedule names; observeStatus
        // later returns that row as loaded.setup.
        run((scope, c) -> db.getSetupDaoApi().insert(setup, c));
        run((scope, c) -> dao.insert(axe, c));

        // first() takes the flow's first emission, the query result at that moment, so the test
        // never waits for later updates.
        List<ScheduledAxe> named = run((scope, c) -> FlowKt.first(dao.observeSchedules("twitter"), c));
        assertEquals(1, named.size());
        List<ScheduledAxe> none = run((scope, c) -> FlowKt.first(dao.observeSchedules(".none."), c));
        assertTrue(none.isEmpty());

        run((scope, c) -> dao.setEnabled("s-1", true, c));
        ScheduledAxeWithSetup loaded = run((scope, c) -> FlowKt.first(dao.observeStatus("s-1"), c));
        assertTrue(loaded.schedule.getEnabled());
        // Reading back 06:30 shows the LocalTime value survives storage unchanged.
        assertEquals(LocalTime.of(6, 30), loaded.schedule.getTime());
        assertEquals("twitter", loaded.setup.getAxeId());

        run((scope, c) -> dao.deleteSchedule("s-1", c));
        assertNull(run((scope, c) -> dao.getSchedule("s-1", c)));
    }
}
