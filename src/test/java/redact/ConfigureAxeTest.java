/*
 * Walks an axe's configuration form through the app's screens: the axe is registered, an account
 * row is stored and picked, and each form element shows on its own page before the options screen
 * sends a SETUP message to JS. JS is played by a listener on the harness's js object that answers
 * PROVIDE_DATA with a PROVIDER_RESPONSE and acknowledges SETUP, both from a single background
 * thread. Tests then check either the configuration map carried by SETUP or the form values kept
 * in the view model of the common redact graph. A bundle is served once for the class, before any
 * test.
 */
package redact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableMap;
import com.google.android.material.chip.Chip;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel;
import dev.redact.axe.redaction.view.config.TabsFragment;
import dev.redact.axe.redaction.view.config.tabbed.TabbedSelectorFragment;
import dev.redact.axe.redaction.view.options.RedactOptionsFragment;
import dev.redact.axe.redaction.widget.daterange.DateRangePickerView;
import dev.redact.axe.redaction.widget.select.SelectView;
import dev.redact.core.data.entity.model.AxeAuth;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pages of an axe's form from the app's start: each element filled on its page, then the options send them to JS. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureAxeTest extends AppHarness {
    /**
     * Five elements, each on its own page: a text, a textMultiple, a timestamp named __dateRange,
     * a two-option select and a tabbed selector whose one tab stores its picks under its key,
     * filled from the joinedSubs provider.
     */
    private static final String FORM = "{'type':'text','name':'keywords','title':'Keywords'},"
            + "{'type':'textMultiple','name':'words','title':'Words'},"
            + "{'type':'timestamp','name':'__dateRange','title':'Date'},"
            + "{'type':'select','name':'sort','title':'Sort','options':[{'value':'new','label':'Newest'},{'value':'old','label':'Oldest'}]},"
            + "{'type':'tabbedDataSelector','name':'subs','title':'Subreddits','tabs':[{'type':'oneColumn','id':'joined','title':'Joined',"
            + "'key':'subreddits','dataProvider':'joinedSubs'}]}";
    /** The items that JS provides for the tab. */
    private static final String TAB_ITEMS = "{'id':'s1','title':'cats','contentJson':'{}'},{'id':'s2','title':'dogs','contentJson':'{}'}";

    /**
     * Served once for the class with code bounds 0 to 9.
     */
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    /** Waits for the form's page `page` and returns the view of its first row. */
    private View page(int page) throws Exception {
        // The page argument is checked as well as the fragment type, so a previous page still on
        // screen cannot end the wait; exactly one child means the page's single row is laid out.
        await(() -> screen() instanceof ConfigureAxeFragment && screen().getView() != null
                && screen().requireArguments().getInt("page") == page
                && ((RecyclerView) screen().requireView().findViewById(R.id.form_list)).getChildCount() == 1);
        return ((RecyclerView) screen().requireView().findViewById(R.id.form_list)).getChildAt(0);
    }

    /**
     * Callers follow each click with page or another wait before touching the next screen.
     */
    private void next() {
        screen().requireView().findViewById(R.id.next_button).performClick();
    }

    /**
     * Plays JS: answers each PROVIDE_DATA (kept in `provided`) with the items that `items` gives for
     * its requestId, in one response, and accepts each SETUP (kept in `setup`).
     */
    private ExecutorService answer(Function<String, String> items, List<ReadableMap> provided, AtomicReference<ReadableMap> setup) {
        // Replies go out on this thread rather than from inside the listener call; callers shut it
        // down at the end of the test.
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        js.addJSEventListener((name, data) -> {
            if ("PROVIDE_DATA".equals(name)) {
                provided.add((ReadableMap) data);
                String requestId = ((ReadableMap) data).getString("requestId");
                // Each answer sends every item for the requestId in one response with done true;
                // items receives the requestId so a test can answer sub item requests differently.
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "sendEvent", "PROVIDER_RESPONSE",
                        "{'id':'reddit','response':{'requestId':'" + requestId + "','done':true,'data':[" + items.apply(requestId) + "]}}"));
            }
            if ("SETUP".equals(name)) {
                setup.set((ReadableMap) data);
                // The reply carries the SETUP's nativeUUID so the native side can match the ok
                // result to that event.
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}"));
            }
        });
        return jsThread;
    }

    @Test
    public void eachPageKeepsItsValuesAndTheSetupCarriesThem() throws Exception {
        // Once registered, the axe shows as the single tile of the dashboard list.
        View dashboard = open();
        register(axe("reddit", "reddit", FORM));
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        // An auth row with account-1 is stored before the tile is tapped, so there is an account
        // to pick.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database()
                .getAxeAuthRepository().insert(new AxeAuth("reddit", "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        AtomicReference<ReadableMap> setup = new AtomicReference<>();
        List<ReadableMap> provided = new CopyOnWriteArrayList<>();
        // The listener is installed before the account is picked, so it is in place for the tab's
        // PROVIDE_DATA and the later SETUP.
        ExecutorService jsThread = answer(requestId -> TAB_ITEMS, provided, setup);
        pickAccount(axes);

        // The text field.
        View text = page(0);
        assertEquals("Keywords", ((TextView) text.findViewById(R.id.title_text)).getText().toString());
        ((TextView) text.findViewById(R.id.input_field)).setText("cats");
        next();
        // A keyword added; back on its page from the next one, the keyword kept is removed and two are added; the list shows them.
        View first = page(1);
        ((TextView) first.findViewById(R.id.input)).setText("cats");
        // The input's end icon adds the typed word as a keyword chip.
        first.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        next();
        page(2);
        main.getNavController().navigateUp();
        View words = page(1);
        RecyclerView keywords = words.findViewById(R.id.keyword_list);
        // The rebuilt page still shows the earlier keyword as one chip; closing it leaves the list
        // as dogs then birds once both are added.
        await(() -> keywords.getChildCount() == 1);
        ((Chip) keywords.getChildAt(0)).performCloseIconClick();
        for (String word : new String[]{"dogs", "birds"}) {
            ((TextView) words.findViewById(R.id.input)).setText(word);
            words.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        }
        await(() -> keywords.getVisibility() == View.VISIBLE && keywords.getChildCount() == 2);
        next();
        // The date range: the last year.
        View date = page(2);
        // btn_year picks the last year; the value is later only checked to have a min timestamp.
        date.findViewById(R.id.btn_year).performClick();
        next();
        // The select: its second option, as a tap on the drop-down's row picks it.
        SelectView select = page(3).findViewById(R.id.select);
        // Position 1 is the second option, labelled Oldest, whose value old is what the
        // configuration later holds.
        select.binding.dropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("Oldest", select.binding.dropdown.getText().toString());
        next();
        // The tabbed selector asks JS for its tab's items and lists them; one is picked.
        await(() -> screen() instanceof TabbedSelectorFragment && screen().getView() != null);
        RecyclerView items = screen().requireView().findViewById(R.id.selector_list);
        await(() -> items.getChildCount() == 2);
        // The tab's first PROVIDE_DATA names its dataProvider as providerKey.
        assertEquals("joinedSubs", provided.get(0).getString("providerKey"));
        assertEquals("cats", ((TextView) items.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Checking the second row picks s2; the wait requires the check to hold with both rows
        // still listed.
        items.getChildAt(1).findViewById(R.id.check_box).performClick();
        await(() -> ((android.widget.Checkable) items.getChildAt(1).findViewById(R.id.check_box)).isChecked()
                && items.getChildCount() == 2);
        screen().requireView().findViewById(R.id.btn_next).performClick();

        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null);
        NavController nav = main.getNavController();
        assertEquals(R.id.options, nav.getCurrentDestination().getId());
        // The first option leads to the start dialog and sets mode DRY_RUN in the configuration,
        // as asserted below.
        screen().requireView().findViewById(R.id.option_one_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.start_dialog);
        // The SETUP configuration holds each element's value under its name, the tab's picks under
        // the tab's key and the chosen mode.
        Map<?, ?> configuration = (Map<?, ?>) setup.get().toHashMap().get("configuration");
        assertEquals("cats", configuration.get("keywords"));
        assertEquals(Arrays.asList("dogs", "birds"), configuration.get("words"));
        assertEquals("old", configuration.get("sort"));
        assertNotNull(((Map<?, ?>) ((Map<?, ?>) configuration.get("__dateRange")).get("min")).get("timestamp"));
        assertEquals("DRY_RUN", configuration.get("mode"));
        // Only s2, the checked row, is sent, under the tab's key rather than the element name
        // subs.
        assertEquals(Arrays.asList("s2"), configuration.get("subreddits"));
        jsThread.shutdown();
    }

    /** Opens the app with the axe of the id and form given registered and signed in to, and taps its tile and account. */
    private void start(String id, String form) throws Exception {
        View dashboard = open();
        register(axe(id, id, form));
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> database()
                .getAxeAuthRepository().insert(new AxeAuth(id, "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        pickAccount(axes);
    }

    @Test
    public void aTwoColumnTabListsAnItemsSubItemsAndSelectAllPicksEveryItem() throws Exception {
        start("reddit", "{'type':'tabbedDataSelector','name':'subs','title':'Subreddits','tabs':[{'type':'twoColumn','id':'joined',"
                + "'title':'Joined','key':'subreddits','dataProvider':'joinedSubs'}]}");
        AtomicReference<ReadableMap> setup = new AtomicReference<>();
        List<ReadableMap> provided = new CopyOnWriteArrayList<>();
        // JS provides the tab's items, cats with content, and for the request of an item's sub items ("joined_:_s1") two sub items.
        ExecutorService jsThread = answer(requestId -> requestId.contains("_:_")
                ? "{'id':'k1','title':'kittens','contentJson':'{}'},{'id':'k2','title':'lions','contentJson':'{}'}"
                : "{'id':'s1','title':'cats','contentJson':'{\"url\":\"/r/cats\"}'},{'id':'s2','title':'dogs','contentJson':'{}'}", provided, setup);
        await(() -> screen() instanceof TabbedSelectorFragment && screen().getView() != null);
        RecyclerView items = screen().requireView().findViewById(R.id.selector_list);
        await(() -> items.getChildCount() == 2);

        // The action icon of cats asks JS for its sub items, which list under it.
        items.getChildAt(0).findViewById(R.id.action_icon).performClick();
        await(() -> items.getChildCount() == 4);
        assertEquals("joined_:_s1", provided.get(1).getString("requestId"));
        assertEquals("joinedSubs", provided.get(1).getString("providerKey"));
        // The request carries the stored item of cats.
        Map<?, ?> item = (Map<?, ?>) provided.get(1).toHashMap().get("item");
        assertEquals(Arrays.asList("s1", "cats"), Arrays.asList(item.get("id"), item.get("title")));
        assertTrue(String.valueOf(item.get("contentJson")).contains("/r/cats"));
        String[] titles = {"cats", "kittens", "lions", "dogs"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) items.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        // Select all picks every item of the tab with the sub items; then lions' checkbox leaves it.
        screen().requireView().findViewById(R.id.select_all).performClick();
        // Every row, sub items included, must be checked.
        await(() -> java.util.stream.IntStream.range(0, 4).allMatch(i -> checked(items, i)));
        // Row 2 is lions; unchecking it must leave kittens in row 1 checked.
        items.getChildAt(2).findViewById(R.id.check_box).performClick();
        await(() -> !checked(items, 2) && checked(items, 1));
        screen().requireView().findViewById(R.id.btn_next).performClick();

        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null);
        screen().requireView().findViewById(R.id.option_one_button).performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.start_dialog);
        // Picks arrive in list order without lions: s1, its sub item k1, then s2.
        assertEquals(Arrays.asList("s1", "k1", "s2"), ((Map<?, ?>) setup.get().toHashMap().get("configuration")).get("subreddits"));
        // Two requests in all: selecting all and unchecking a row ask JS for no more data.
        assertEquals(2, provided.size());
        jsThread.shutdown();
    }

    /**
     * Returns false for a row not yet laid out instead of failing on a missing child.
     */
    private static boolean checked(RecyclerView items, int row) {
        return items.getChildCount() > row && ((android.widget.Checkable) items.getChildAt(row).findViewById(R.id.check_box)).isChecked();
    }

    @Test
    public void aPickedTabDecidesWhichPagesFollow() throws Exception {
        // The tabs element named kind decides the pages that follow: subreddit shows only when
        // kind is posts, age only when kind is comments.
        start("reddit", "{'type':'tabs','name':'kind','title':'What','tabs':[{'type':'oneColumn','id':'posts','title':'Posts'},"
                + "{'type':'oneColumn','id':'comments','title':'Comments'}]},"
                + "{'type':'text','name':'subreddit','title':'Subreddit','showIfEquals':{'key':'kind','value':'posts'}},"
                + "{'type':'radio','name':'age','title':'Age','showIfEquals':{'key':'kind','value':'comments'},"
                + "'options':[{'value':'day','label':'A day'},{'value':'week','label':'A week'}]}");
        // The first page holds the tabs: Comments is picked.
        await(() -> screen() instanceof TabsFragment && screen().getView() != null);
        ViewGroup categories = screen().requireView().findViewById(R.id.category_list);
        assertEquals(2, categories.getChildCount());
        // No next click follows: picking a tab moves straight on to the next page.
        categories.getChildAt(1).performClick();
        // The text shown for posts is skipped: the next page holds the options for comments.
        View radio = page(1);
        assertEquals("Age", ((TextView) radio.findViewById(R.id.title_text)).getText().toString());
        ((RadioGroup) radio.findViewById(R.id.option_group)).getChildAt(1).performClick();
        next();
        await(() -> screen() instanceof RedactOptionsFragment);
        // The view model is taken with the graph's back stack entry as owner, so it is the
        // instance held for that graph rather than a new one.
        Map<String, Object> values = new ViewModelProvider(main.getNavController().getBackStackEntry(R.id.common_redact_graph))
                .get(ConfigureAxeViewModel.class).formValues;
        assertEquals("comments", values.get("kind"));
        assertEquals("week", values.get("age"));
        // The skipped element gets no key at all, not even an empty value.
        assertFalse(values.containsKey("subreddit"));
    }

    @Test
    public void aPremiumElementStaysLockedAndItsButtonOpensThePurchase() throws Exception {
        // A date range followed by a text element flagged premiumRequired.
        start("tumblr", "{'type':'timestamp','name':'__dateRange','title':'Date'},{'type':'text','name':'keywords','title':'Keywords','premiumRequired':true}");
        // Without premium a relative start of 3 months goes back to 1 week, in the value kept too.
        DateRangePickerView date = (DateRangePickerView) page(0);
        date.findViewById(R.id.btn_relative).performClick();
        ((TextView) date.findViewById(R.id.start_date_value_text)).setText("3");
        // Unit position 3 with count 3 is the relative start the existing comment calls 3 months.
        date.binding.startDateUnitInput.getOnItemClickListener().onItemClick(null, null, 3, 3);
        Map<?, ?> start = (Map<?, ?>) ((Map<?, ?>) new ViewModelProvider(main.getNavController().getBackStackEntry(R.id.common_redact_graph))
                .get(ConfigureAxeViewModel.class).formValues.get("__dateRange")).get("min");
        // The clamped start keeps the week's length as a string, 7 × 86400000 = 604800000 ms, with
        // count the integer 1.
        assertEquals(Arrays.asList(String.valueOf(ChronoUnit.WEEKS.getDuration().toMillis()), 1), Arrays.asList(start.get("offset"), start.get("count")));
        next();
        View text = page(1);
        // Billing answers unpaid: the field is locked and its upgrade button shows.
        assertFalse(text.findViewById(R.id.input_field).isEnabled());
        View upgrade = text.findViewById(R.id.button);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        // The upgrade button navigates to purchase_premium, which the wait below checks.
        upgrade.performClick();
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.purchase_premium);
    }
}
