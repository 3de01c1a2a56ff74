/*
 * Drives the options screen of a redaction through the app harness. An account is signed in and
 * picked, the form is loaded, and the test navigates to the options by axe id. It checks that
 * hiding the battery warning carries over to the next options screen. Tapping the first option
 * then sends a SETUP event holding the mode and the form's values, which a listener answers as JS
 * would. The test ends on the start dialog, with the DRY_RUN setup stored for the picked account.
 */
package dev.redact.axe.redaction.view.options;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableMap;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.core.data.entity.model.AxeAuth;
import dev.redact.core.data.entity.model.AxeMode;
import dev.redact.core.data.entity.model.RedactSetup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import redact.AppComponent;

/** The options of a redaction from the app's start: a mode's setup goes to JS and is stored. */
@RunWith(RobolectricTestRunner.class)
public class RedactOptionsTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        // The bundle is served once for the whole class, before any test opens the app.
        serveBundle(0, 9);
    }

    @Test
    public void anOptionSendsItsSetupToJsStoresItAndOpensTheStart() throws Exception {
        View dashboard = open();
        register(axe("reddit", "reddit", "{'type':'text','name':'keywords','default':'cats'}"));
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        // The user is signed in to the axe.
        AppComponent component = component();
        // The auth row has to exist before pickAccount, because the setup checked at the end takes
        // its auth id ("account-1") from it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.redactDatabaseProvider.get()
                .getAxeAuthRepository().insert(new AxeAuth("reddit", "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        // JS accepts the setup it is sent.
        AtomicReference<ReadableMap> setup = new AtomicReference<>();
        // Answers go through their own single thread, so onEventHandled reaches native after the
        // listener has returned rather than from inside the call that emitted the event.
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        js.addJSEventListener((name, data) -> {
            // Only SETUP events are captured and answered; any other event is ignored.
            if ("SETUP".equals(name)) {
                setup.set((ReadableMap) data);
                // The event's nativeUUID is handed back, so native can pair the {"ok":true} reply
                // with the request that is waiting on it.
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}"));
            }
        });

        // A tap on the tile and on the account loads the form; the test goes on to the options.
        pickAccount(axes);
        NavController nav = main.getNavController();
        // Reaching common_config means the form has loaded. The options screen is then opened
        // directly with only the axe id as its argument.
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        Bundle args = new Bundle();
        args.putString("axeId", "reddit");
        nav.navigate(R.id.options, args);
        // Waiting for a created view matters, because findViewById on the fragment before it
        // exists would fail.
        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null);
        View first = screen().requireView();
        // The battery warning card becomes visible asynchronously once the options screen has
        // decided to show it.
        await(() -> first.findViewById(R.id.battery_warning_card).getVisibility() == View.VISIBLE);
        // The battery warning's button hides it; the next options screen keeps it hidden.
        first.findViewById(R.id.battery_warning_hide_button).performClick();
        await(() -> first.findViewById(R.id.battery_warning_card).getVisibility() == View.GONE);
        nav.navigate(R.id.options, args);
        // The second navigate builds a new options view. Comparing it with the first makes sure
        // the checks below read the new screen and not the old one.
        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null && screen().getView() != first);
        View options = screen().requireView();
        // The view model's backgroundWarningFlow holds false, which shows the hidden choice is
        // kept beyond the first screen.
        assertEquals(Boolean.FALSE, ((RedactOptionsFragment) screen()).getViewModel().backgroundWarningFlow.getValue());
        assertEquals(View.GONE, options.findViewById(R.id.battery_warning_card).getVisibility());
        // The first option button is the one labelled "Preview", and the SETUP below shows that it
        // starts a DRY_RUN.
        assertEquals("Preview", ((TextView) options.findViewById(R.id.option_one_button)).getText().toString());
        // The heading text is filled in later than the view itself, so it is awaited rather than
        // asserted right away.
        await(() -> "m".contentEquals(((TextView) options.findViewById(R.id.options_heading)).getText()));

        options.findViewById(R.id.option_one_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.start_dialog);
        // The SETUP map's "configuration" carries the chosen mode together with the form's default
        // value, here keywords = "cats".
        assertEquals("DRY_RUN", ((java.util.Map<?, ?>) setup.get().toHashMap().get("configuration")).get("mode"));
        assertEquals("cats", ((java.util.Map<?, ?>) setup.get().toHashMap().get("configuration")).get("keywords"));
        assertEquals(AxeMode.DRY_RUN, nav.getCurrentBackStackEntry().getArguments().getSerializable("mode"));
        // latestOf returns the most recently stored setup of the axe. It is read after the start
        // dialog opens, so it reflects the tap above.
        RedactSetup stored = (RedactSetup) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.redactDatabaseProvider.get().getSetupDaoApi().latestOf("reddit", cont));
        assertEquals(AxeMode.DRY_RUN, stored.getMode());
        assertEquals("account-1", stored.getAuthId());
        jsThread.shutdown();
    }
}
