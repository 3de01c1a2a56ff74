/*
 * Checks the axe status table of an in-memory ConfigurationRuntimeDatabase. An unknown axe has no
 * state, and a FINISHED status does not count for hasActive. insertOrUpdate turns it into PAUSED,
 * which hasActive counts, and insertLine returns the single row. The database is closed in
 * finally, so a failed assertion still releases it.
 */
package dev.redact.core.data.local.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase;
import dev.redact.ipc.AxeState;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import redact.AxeStatusRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigurationRuntimeDatabaseTest {
    @Test
    public void anAxeStatusIsWrittenAndReadBack() throws InterruptedException {
        ConfigurationRuntimeDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ConfigurationRuntimeDatabase.class)
                .allowMainThreadQueries().build();
        try {
            AxeStatusRepository statuses = db.axeStatusLineDao();
            // An axe with no row gives null.
            assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> statuses.getState("reddit", cont)));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> statuses.insert(new AxeStatus("reddit", AxeState.FINISHED), cont));
            // hasActive is a plain call, not a suspend one, and runs directly on the test thread.
            assertFalse(statuses.hasActive());

            // insertOrUpdate replaces the state of a known axe.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> statuses.insertOrUpdate(new AxeStatus("reddit", AxeState.PAUSED), cont));
            assertEquals(AxeState.PAUSED, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> statuses.getState("reddit", cont)));
            assertTrue(statuses.hasActive());
            // A single PAUSED row shows that insertOrUpdate replaced the FINISHED row rather than
            // adding one.
            List<AxeStatus> all = (List<AxeStatus>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> statuses.insertLine(cont));
            assertEquals(List.of(new AxeStatus("reddit", AxeState.PAUSED)), all);
        } finally {
            db.close();
        }
    }
}
