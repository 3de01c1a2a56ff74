package dev.redact.axe.redaction.view.startdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableMap;

import dev.redact.app.AppHarness;
import dev.redact.app.R;
import dev.redact.axe.redaction.view.options.RedactOptionsFragment;
import dev.redact.core.data.entity.model.RedactSession;
import dev.redact.core.data.entity.model.AxeAuth;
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
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;

/** The start of a redaction from the app's start: the start dialog asks JS to start, and the session is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartRedactTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        serveBundle(0, 9);
    }

    @Test
    public void theStartDialogStartsTheRedactionAndStoresItsSession() throws Exception {
        View dashboard = open();
        register(axe("reddit", "reddit", "{'type':'text','name':'keywords','default':'cats'}"));
        RecyclerView axes = dashboard.findViewById(R.id.axes_list);
        await(() -> axes.getChildCount() == 1);
        // The user is signed in to the axe.
        AppComponent component = component();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.redactDatabaseProvider.get()
                .getAxeAuthRepository().insert(new AxeAuth("reddit", "{'token':'t'}", "me", null, true, "account-1", 0L), cont));
        // JS accepts the setup it is sent.
        // JS accepts the setup and starts a session.
        AtomicReference<ReadableMap> start = new AtomicReference<>();
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        js.addJSEventListener((name, data) -> {
            if ("SETUP".equals(name)) {
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}"));
            } else if ("START".equals(name)) {
                start.set((ReadableMap) data);
                jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                        ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true,\"sessionId\":\"session-1\"}"));
            }
        });

        // A tap on the tile and on the account loads the form; the test goes on to the options.
        pickAccount(axes);
        NavController nav = main.getNavController();
        await(() -> nav.getCurrentDestination().getId() == R.id.common_config);
        Bundle args = new Bundle();
        args.putString("axeId", "reddit");
        nav.navigate(R.id.options, args);
        await(() -> screen() instanceof RedactOptionsFragment && screen().getView() != null);
        screen().requireView().findViewById(R.id.option_one_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.start_dialog);
        await(() -> host().getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId()) instanceof StartRedactDialog
                && ((StartRedactDialog) host().getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId())).dialogBinding != null);
        StartRedactDialog dialog = (StartRedactDialog) host().getChildFragmentManager().findFragmentByTag(nav.getCurrentBackStackEntry().getId());
        assertEquals("I agree to the Terms of Service", dialog.dialogBinding.termsText.getText().toString());
        // The start waits for the terms to be agreed to.
        dialog.dialogBinding.agreeCheckBox.setChecked(true);
        assertTrue(dialog.dialogBinding.confirmButton.isEnabled());
        dialog.dialogBinding.confirmButton.performClick();

        await(() -> nav.getCurrentDestination().getId() == R.id.preview);
        assertEquals("reddit", start.get().getString("id"));
        assertEquals("session-1", nav.getCurrentBackStackEntry().getArguments().getString("sessionId"));
        RedactSetup setup = (RedactSetup) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.redactDatabaseProvider.get().getSetupDaoApi().latestOf("reddit", cont));
        RedactSession session = (RedactSession) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.redactDatabaseProvider.get().getSessionStatsDao().findById("session-1", cont));
        assertEquals("reddit", session.getAxeId());
        assertEquals(setup.getId(), session.getSetupId());
        Intent running = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("dev.redact.app.service.running.RedactRunningService", running.getComponent().getClassName());
        assertEquals("session-1", running.getStringExtra("extra_redact_running_session"));
        assertEquals("reddit", running.getStringExtra("extra_redact_running_axe"));
        jsThread.shutdown();
    }
}
