/*
 * Checks two effects of the application's start while the update server answers 503. The first is
 * the notification channels it creates, split over two groups. The second is the removal at start
 * of sessions kept for a single run. run wraps a suspend DAO call in runBlocking so the test can
 * call it as a plain method.
 */
package dev.redact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;

import dev.redact.core.data.entity.model.RedactSession;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;

/** Starts the real application, as the manifest names it. */
@RunWith(RobolectricTestRunner.class)
public class RedactAppStartTest extends AppHarness {
    @BeforeClass
    public static void updateServerIsDown() throws Exception {
        serverDown();
    }

    /**
     * Takes the compiled shape of a suspend lambda, a function of scope and continuation returning
     * Object, and blocks until it yields T.
     */
    private static <T> T run(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super T>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void theStartMakesTheChannelsAndClearsEphemeralSessions() throws Exception {
        RedactApp app = (RedactApp) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Two groups: one for running redactions and one for general events, each checked below
        // through one of its channels.
        assertEquals(2, notifications.getNotificationChannelGroups().size());
        assertEquals("redacting_group", notifications.getNotificationChannel("redacting_running_channel").getGroup());
        assertEquals("redact_general_events", notifications.getNotificationChannel("event_account_disconnected_channel").getGroup());

        AppComponent component = (AppComponent) app.generatedComponent();
        // The next start clears the sessions kept only for one run.
        RedactSession preview = new RedactSession("twitter", "setup", LocalDateTime.now(), null, null, null, true, "preview");
        run((scope, cont) -> component.redactDatabaseProvider.get().getSessionStatsDao().insert(preview, cont));
        // Calling onCreate a second time plays the next start. The clean-up finishes
        // asynchronously, so the session's absence is awaited before the final assert.
        app.onCreate();
        await(() -> run((scope, cont) -> component.redactDatabaseProvider.get().getSessionStatsDao().findById("preview", cont)) == null);
        assertNull(run((scope, cont) -> component.redactDatabaseProvider.get().getSessionStatsDao().findById("preview", cont)));
    }
}
