/*
 * Exercises the logs list, a log's details and deleting a log, starting from a launched app.
 * openLogs seeds one reddit setup in DELETE mode and three sessions on consecutive days, the last
 * with no end time. It then switches the bottom navigation to Logs. rows and texts flatten each
 * row of a RecyclerView into one string, joining its non-empty texts depth-first with " | ", and
 * the asserts compare those strings. The list puts finished sessions under day headers, newest
 * first, so two finished sessions give four rows: header, session, header, session.
 */
package dev.redact.app.view.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.app.view.logdetails.LogDetailsFragment;
import dev.redact.app.view.logsdelete.DeleteLogConfirmationDialog;
import dev.redact.core.data.entity.dto.ThingDisplayStatus;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.ThingDeleted;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The logs screens from the app's start: the list of finished sessions, a log's details, deleting a log. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /**
     * Opens the app from its launcher, registers reddit as JS does, stores two finished sessions of
     * reddit and one still running, and taps Logs in the bottom navigation; returns the log list.
     */
    private RecyclerView openLogs() throws Exception {
        open();
        // Registers reddit with the display name Reddit, which the rows, details and filter chips
        // show.
        register(axe("reddit", "Reddit", ""));
        // A fixed day makes the headers predictable: s1 falls on that day, s2 on the next and
        // running on the one after.
        LocalDateTime day = LocalDateTime.of(2026, 3, 4, 10, 0);
        // The sessions refer to this setup by its id "setup", and its DELETE mode is what a row
        // shows after the name.
        RedactSetup setup = new RedactSetup("setup", "reddit", AxeMode.DELETE, "me", "{}", day, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSetupDaoApi().insert(setup, cont));
        // The running session has no end time, so only s1 and s2 become rows.
        for (RedactSession session : List.of(
                new RedactSession("reddit", "setup", day, day.plusHours(1), null, null, false, "s1"),
                new RedactSession("reddit", "setup", day.plusDays(1), day.plusDays(1).plusHours(1), null, null, false, "s2"),
                new RedactSession("reddit", "setup", day.plusDays(2), null, null, null, false, "running"))) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSessionStatsDao().insert(session, cont));
        }
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.logs);
        // setSelectedItemId navigates as a tap would. The fragment's view is created later, so it
        // is awaited.
        await(() -> screen() instanceof LogsFragment && screen().getView() != null);
        return screen().requireView().findViewById(R.id.recycler_logs);
    }

    private DeleteLogConfirmationDialog dialog() {
        // Null while the dialog is not among the nav host's fragments, so callers can await its
        // arrival.
        return (DeleteLogConfirmationDialog) host().getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DeleteLogConfirmationDialog).findFirst().orElse(null);
    }

    /** The texts of the rows the list shows, each row's texts joined by " | ". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only bound children are read, so the list must have laid out its rows before this is
        // called.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static String texts(View view) {
        // A TextView ends the recursion with its own text, which may be empty.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String child = texts(((android.view.ViewGroup) view).getChildAt(i));
                // Empty texts and empty groups are skipped, so no separator leads or doubles: a
                // row with texts A, an empty one and B gives "A | B".
                if (!child.isEmpty()) {
                    text.append(text.length() == 0 ? "" : " | ").append(child);
                }
            }
        }
        return text.toString();
    }

    @Test
    public void logsListTheFinishedSessionsByDayNewestFirst() throws Exception {
        RecyclerView logs = openLogs();
        // Four children: the newer day's header, s2's row, the older day's header, s1's row.
        await(() -> logs.getChildCount() == 4);
        List<String> rows = rows(logs);
        assertEquals("Mar 5, 2026", rows.get(0));
        // The row starts with the axe's name and mode; the rest of it is not checked.
        assertTrue(rows.get(1), rows.get(1).startsWith("Reddit | DELETE | "));
        assertEquals("Mar 4, 2026", rows.get(2));
        assertTrue(rows.get(3), rows.get(3).startsWith("Reddit | DELETE | "));
        // Above the list, a filter chip for all services and one for each registered service.
        RecyclerView filters = screen().requireView().findViewById(R.id.recycler_filters);
        // Two chips: All, then Reddit, the only registered service.
        await(() -> filters.getChildCount() == 2);
        assertEquals(List.of("All", "Reddit"), rows(filters));
    }

    @Test
    public void aTapOnASessionOpensItsLogWithItsThings() throws Exception {
        RecyclerView logs = openLogs();
        // The session id s2 ties this thing to the newer finished session, whose log is opened
        // below.
        ThingDeleted thing = new ThingDeleted("t1", AxeMode.DELETE, "{}", ThingDisplayStatus.DELETED, "s2", null, null,
                null, false, false, "someone", LocalDateTime.now(), "thing1", null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getThingDeletedDao2().insert(thing, cont));
        await(() -> logs.getChildCount() == 4);
        // Row 1 is s2 under the first header; its item_container takes the click.
        logs.getChildAt(1).findViewById(R.id.item_container).performClick();
        await(() -> screen() instanceof LogDetailsFragment && screen().getView() != null);
        assertEquals("s2", main.getNavController().getCurrentBackStackEntry().getArguments().getString("sessionId"));
        View details = screen().requireView();
        // The details load asynchronously, so the name is awaited before the mode is read.
        await(() -> "Reddit".contentEquals(((TextView) details.findViewById(R.id.log_name)).getText()));
        assertEquals("DELETE", ((TextView) details.findViewById(R.id.log_mode)).getText().toString());
        RecyclerView things = details.findViewById(R.id.log_things);
        await(() -> things.getChildCount() == 1);
        // The thing's row joins its "someone" text and its DELETED status.
        assertEquals("someone | DELETED", texts(things.getChildAt(0)));
    }

    @Test
    public void deleteInALogsMenuAsksAndDeletesIt() throws Exception {
        RecyclerView logs = openLogs();
        await(() -> logs.getChildCount() == 4);
        // The newest session's menu, as a long press shows it: Preview, Delete.
        logs.getChildAt(1).findViewById(R.id.item_container).performLongClick();
        // Idling the main looper lets the dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Delete", texts(menu.getChildAt(1)));
        // Position 1 is Delete, the entry after Preview.
        menu.performItemClick(menu.getChildAt(1), 1, menu.getItemIdAtPosition(1));
        NavController nav = main.getNavController();
        // Delete navigates to the delete_log confirmation with s2's id instead of deleting at
        // once.
        await(() -> nav.getCurrentDestination().getId() == R.id.delete_log);
        assertEquals("s2", nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        await(() -> dialog() != null && dialog().getView() != null);
        dialog().requireView().findViewById(R.id.confirm_button).performClick();
        // The dialog closes and flags the logs below it; the list loses the session and its day.
        await(() -> nav.getCurrentDestination().getId() == R.id.logs && logs.getChildCount() == 2);
        // On closing, the dialog leaves item_deleted true in the saved state of the logs entry
        // below it, for the logs screen to read.
        assertEquals(Boolean.TRUE, nav.getCurrentBackStackEntry().getSavedStateHandle().get("item_deleted"));
        // With s2 gone its day header goes too, so the older day's header moves to the top.
        assertEquals("Mar 4, 2026", rows(logs).get(0));
        // The session is removed from the database, not only from the list.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database().getSessionStatsDao().findById("s2", cont)));
    }
}
