/*
 * Checks both directions of the React Native bridge in the running application. The class's
 * @BeforeClass serves a bundle, so the start loads it and the bridge comes up. The test then
 * reaches the app's React host by reflection and waits for its context. It sends a JS state-change
 * event that must end up in the runtime database. It also sends a native request that a listener,
 * playing the JS side, answers. The reply goes out through a separate single-thread executor, not
 * from inside the listener callback.
 */
package dev.redact.app;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import dev.redact.core.data.entity.dto.InvokeResponse;
import dev.redact.ipc.AxeState;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import redact.AppComponent;
import redact.AppViewModel;
import redact.ChannelHandle;

/** Starts the real application with a bundle on the update server, so the bridge comes up. */
@RunWith(RobolectricTestRunner.class)
public class RedactAppBridgeTest extends AppHarness {
    @BeforeClass
    public static void serveABundle() throws Exception {
        // minCode 0 to maxCode 9 spans this app's versionCode, so the loader takes the bundle
        // instead of asking for an update.
        serveBundle(0, 9);
    }

    @Test
    public void jsAndNativeTalkOverTheBridgeTheStartBuilt() throws Exception {
        RedactApp app = (RedactApp) RuntimeEnvironment.getApplication();
        // reactHost is not public on RedactApp, so reflection is used to get the AppViewModel that
        // owns the React instance manager.
        java.lang.reflect.Field host = RedactApp.class.getDeclaredField("reactHost");
        host.setAccessible(true);
        AppViewModel reactHost = (AppViewModel) host.get(app);
        // The context exists only once the bundle has loaded. await idles the main looper between
        // polls, for up to 1000 tries 10 ms apart.
        await(() -> reactHost.instanceManager().getCurrentReactContext() != null);
        ReactContext js = reactHost.instanceManager().getCurrentReactContext();
        AppComponent component = (AppComponent) app.generatedComponent();

        // JS to native: a state change reaches the listener that the start registered.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"PAUSED\"}");
        // Each poll blocks on the DAO's suspend getState call. The check passes once reddit's
        // event has been stored as PAUSED.
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.configurationRuntimeDatabaseProvider.get().axeStatusLineDao().getState("reddit", cont)) == AxeState.PAUSED);

        // Native to JS: once the IPC worker runs, a request goes out and resumes with JS's answer.
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        // Plays JS: every event that native emits is answered with onEventHandled, carrying the
        // event's nativeUUID and an ok payload, so the pending native call can be matched to its
        // reply.
        js.addJSEventListener((name, data) -> jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}")));
        // runBlocking does not return until the reply arrives, so the request runs off the test
        // thread while await keeps idling the main looper.
        CompletableFuture<Object> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.bridgeClientProvider.get()
                        .sendEvent(ChannelHandle.PAUSE, Map.of("id", "reddit"), InvokeResponse.class, cont));
            } catch (InterruptedException e) {
                // runBlocking declares InterruptedException, which a Supplier cannot throw, so it
                // is wrapped in an unchecked exception.
                throw new IllegalStateException(e);
            }
        });
        await(answer::isDone);
        // The reply {"ok":true} must come back as an InvokeResponse with true and a null second
        // field.
        assertEquals(new InvokeResponse(true, null), answer.get());
        jsThread.shutdown();
    }
}
