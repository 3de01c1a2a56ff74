/*
 * Drives the application's bridge client with JSON messages as JS would send them on each channel,
 * then polls the app's two Room databases (the main one and the runtime configuration one) until
 * the rows written by the listeners set up at start appear. Messages are written with single
 * quotes, which send turns into JSON, and userEvent wraps an event in the envelope of the one axe
 * id these tests use. The component, both databases and the application come from the running app
 * for each test instance. The harness's serverDown runs once before all tests. Tests that need
 * session rows insert a session first with startSession.
 */
package redact;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;

import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;

import dev.redact.app.AppHarness;
import dev.redact.app.RedactApp;
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.local.persist.RedactDatabase;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays JS on the bridge of the real application: what the listeners of its start store. */
@RunWith(RobolectricTestRunner.class)
public class BridgeEventsTest extends AppHarness {
    /**
     * The application Robolectric created for the test; its generated component supplies the
     * bridge client and both database providers used below.
     */
    private final RedactApp app = (RedactApp) RuntimeEnvironment.getApplication();
    private final AppComponent component = (AppComponent) app.generatedComponent();
    /**
     * Both databases are read only through raw SQL in rows, so table and column names in the
     * queries must match the stored schema.
     */
    private final RedactDatabase db = component.redactDatabaseProvider.get();
    private final ConfigurationRuntimeDatabase config = component.configurationRuntimeDatabaseProvider.get();

    /**
     * Runs once for the class, before the first test.
     */
    @BeforeClass
    public static void updateServerIsDown() throws Exception {
        serverDown();
    }

    /**
     * Every single quote becomes a double quote, so messages need no escaping in Java strings; an
     * apostrophe inside a value would turn into a quote too, so the test data contains none.
     */
    private void send(Channel channel, String json) {
        component.bridgeClientProvider.get().dispatch(channel, json.replace('\'', '"'));
    }

    /**
     * The data argument is spliced in raw, so it must itself be a JSON value: for example type
     * STATUS_LINE and data {'text':'x'} give an event of type STATUS_LINE whose data is
     * {"text":"x"}, inside the envelope carrying the axe id.
     */
    private void userEvent(String type, String data) {
        send(Channel.USER_EVENT, "{'id':'twitter','event':{'type':'" + type + "','data':" + data + "}}");
    }

    /**
     * Returns a fragment without outer braces, a status plus a fixed thing with id tweet-1, one
     * content text hello and sender me, so callers wrap it in braces, optionally after other keys
     * such as mode.
     */
    private static String thing(String status) {
        return "'status':'" + status + "','thing':{'id':'tweet-1','date':1700000000,'content':[{'text':'hello'}],"
                + "'senderDisplayName':'me','pills':[{'text':'#tag'}]}";
    }

    /** Each row's columns joined with '|'. */
    private static List<String> rows(RoomDatabase database, String sql, Object... args) {
        // Every column is read as a string, so a SQL NULL is appended as the text null and numbers
        // and booleans come out as digits, which is how a row reads 3|10|null|1.
        List<String> rows = new ArrayList<>();
        // Try-with-resources closes the cursor even when the query throws; args bind to the ?
        // placeholders in order.
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                List<String> columns = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    columns.add(cursor.getString(i));
                }
                rows.add(String.join("|", columns));
            }
        }
        return rows;
    }

    /**
     * The session carries the key s1 as its last argument, which the deleted-thing rows are later
     * expected to reference; runBlocking keeps the suspend DAO call on the test thread until the
     * insert completes.
     */
    private void startSession() throws InterruptedException {
        RedactSession session = new RedactSession("twitter", "setup", LocalDateTime.now(), null, null, null, false, "s1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getSessionStatsDao().insert(session, cont));
    }

    @Test
    public void registeredAxesOfKnownServicesAreStored() throws Exception {
        // One axe arrives alone and two arrive in one bulk message; only two ids are expected in
        // each table, so the third id of the bulk list is not stored.
        send(Channel.REGISTERED, axe("twitter"));
        send(Channel.ALL_REGISTERED, "{'axes':[" + axe("reddit") + "," + axe("myspace") + "]}");
        // await polls because the listeners write asynchronously; both queries order by id so the
        // list comparison does not depend on insert order.
        await(() -> rows(config, "SELECT axeId, enabled FROM AxeRegistry ORDER BY axeId").equals(List.of("reddit|1", "twitter|1")));
        await(() -> rows(db, "SELECT id, name FROM Axe ORDER BY id").equals(List.of("reddit|reddit", "twitter|twitter")));
    }

    @Test
    public void aProviderResponseStoresItsTitledDataAndFetchStatus() throws Exception {
        // The second item has a blank title and is not among the expected rows; primaryContextId
        // joins the requestId and item id with _:_, so friends and u1 give friends_:_u1.
        send(Channel.PROVIDER_RESPONSE, "{'id':'twitter','response':{'requestId':'friends','done':false,'data':["
                + "{'id':'u1','title':'Ann','n':2},{'id':'u2','title':' '}]}}");
        // The fetch status is written first, the data last; each item keeps its own JSON.
        await(() -> rows(config, "SELECT id, name, primaryContextId, contentJson FROM PrimaryData")
                .equals(List.of("u1|Ann|friends_:_u1|{\"id\":\"u1\",\"title\":\"Ann\",\"n\":2}")));
        // Loading is 1 because the response carried done false.
        assertEquals(List.of("friends|1"), rows(config, "SELECT requestId, loading FROM DataFetchStatus"));
    }

    @Test
    public void aShownThingIsStoredThenUpdatedAndTheStatusLineKept() throws Exception {
        // Without a session the deleted thing would have no s1 to reference.
        startSession();
        userEvent("THING_DISPLAY", "{'mode':'DELETE'," + thing("DELETING") + "}");
        await(() -> rows(db, "SELECT thingId, status, redactSession, username FROM ThingDeleted").equals(List.of("tweet-1|DELETING|s1|me")));
        // The enriched content is keyed by this row id rather than by the thing id, so it is read
        // back before querying that table.
        String id = rows(db, "SELECT id FROM ThingDeleted").get(0);
        assertEquals(List.of("hello"), rows(db, "SELECT text FROM ThingDeletedEnrichedContent WHERE thingId = ?", id));

        // The update names the same thing id, so the wait expects the same single row id with
        // status DELETED and deletedAt now set.
        userEvent("THING_DISPLAY_UPDATE", "{" + thing("DELETED") + "}");
        await(() -> rows(db, "SELECT id, status, deletedAt IS NOT NULL FROM ThingDeleted").equals(List.of(id + "|DELETED|1")));

        // The status line lands in the configuration database, keyed by the axe id of the event
        // envelope.
        userEvent("STATUS_LINE", "{'text':'Deleting tweets'}");
        await(() -> rows(config, "SELECT statusLine FROM AxeStatusLine WHERE axeId = ?", "twitter").equals(List.of("Deleting tweets")));
    }

    @Test
    public void statsReportsReplaceThenCloseTheSessionsReport() throws Exception {
        startSession();
        // The %d in deleted.total is the only part that varies between reports, so the stored
        // deletedTotal shows which report the session now points to.
        String report = "{'estimates':{'total':10,'remaining':4,'durationRemaining':60},'duration':30,'startTime':1000,"
                + "'seen':{'total':6,'perSecond':0.2,'byType':{}},'deleted':{'total':%d,'perSecond':0.1,'byType':{}}}";
        // Each state change is awaited before the next report is sent, so the report is handled
        // with the axe already in that state.
        send(Channel.STATE_CHANGE, "{'axeId':'twitter','state':'ACTIVE'}");
        await(() -> rows(config, "SELECT state FROM AxeStatus").equals(List.of("ACTIVE")));
        userEvent("STATS_REPORT", String.format(report, 3));
        String stored = "SELECT RedactStatsReport.deletedTotal, RedactStatsReport.estimateTotal, RedactSession.state, RedactSession.finishedAt IS NULL"
                + " FROM RedactSession INNER JOIN RedactStatsReport ON RedactStatsReport.id = RedactSession.statsReportId";
        // While ACTIVE the session state is still null and finishedAt empty; 3 and 10 come from
        // deleted.total and estimates.total.
        await(() -> rows(db, stored).equals(List.of("3|10|null|1")));

        send(Channel.STATE_CHANGE, "{'axeId':'twitter','state':'FINISHED'}");
        await(() -> rows(config, "SELECT state FROM AxeStatus").equals(List.of("FINISHED")));
        userEvent("STATS_REPORT", String.format(report, 5));
        // After FINISHED the same join shows the second report's 5, the session state FINISHED and
        // finishedAt filled.
        await(() -> rows(db, stored).equals(List.of("5|10|FINISHED|0")));
        // A single report row shows the second report replaced the first instead of being added
        // beside it.
        assertEquals(1, rows(db, "SELECT id FROM RedactStatsReport").size());
    }

    @Test
    public void forcedLogoutIsBroadcastAndStatusMessagesLogged() throws Exception {
        List<String> accounts = new ArrayList<>();
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                accounts.add(intent.getStringExtra("accountId"));
            }
        }, new IntentFilter("FORCED_LOGOUT_ACTION"), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Copy-on-write because the tree may be called from another thread while await reads the
        // list.
        List<String> lines = new CopyOnWriteArrayList<>();
        AppLog.Tree tree = new AppLog.Tree() {
            @Override
            public void log(int priority, String tag, String message, Throwable t) {
                lines.add(message);
            }
        };
        // treeArray is rebuilt by hand after each change to trees, both here and in the finally
        // block that removes the tree again.
        AppLog.trees.add(tree);
        AppLog.treeArray = AppLog.trees.toArray(new AppLog.Tree[0]);
        try {
            userEvent("FORCE_LOGOUT", "{'accountId':'account-1'}");
            userEvent("STATUS_MESSAGE", "{'type':'warn','msg':'Rate limited'}");
            await(() -> accounts.equals(List.of("account-1")));
            // The expected line shows the format: the status_message tag, the axe id, the
            // upper-cased level, then the message.
            await(() -> lines.contains("[status_message][twitter][WARN]: Rate limited"));
        } finally {
            AppLog.trees.remove(tree);
            AppLog.treeArray = AppLog.trees.toArray(new AppLog.Tree[0]);
        }
    }
}
