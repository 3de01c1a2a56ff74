package dev.redact.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import dev.redact.core.data.entity.dto.InvokeResponse;
import dev.redact.ipc.AxeState;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.AfterClass;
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
public class RedactAppBridgeTest {
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void serveABundle() throws Exception {
        byte[] bundle = "globalThis.ipc = true;".getBytes();
        StringBuilder sha = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bundle)) {
            sha.append(String.format("%02x", b));
        }
        server.enqueue(new MockResponse().setBody("{\"version\":1,\"versionName\":\"1.0.0\",\"minCode\":0,\"maxCode\":9,"
                + "\"androidSha256Checksum\":\"" + sha + "\"}"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.android.bundle"));
            out.write(bundle);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(zip.toByteArray())));
        server.start();
        System.setProperty("redact.update_base_url", server.url("/").toString());
    }

    @AfterClass
    public static void stop() throws Exception {
        System.clearProperty("redact.update_base_url");
        server.shutdown();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    @Test
    public void jsAndNativeTalkOverTheBridgeTheStartBuilt() throws Exception {
        RedactApp app = (RedactApp) RuntimeEnvironment.getApplication();
        java.lang.reflect.Field host = RedactApp.class.getDeclaredField("reactHost");
        host.setAccessible(true);
        AppViewModel reactHost = (AppViewModel) host.get(app);
        await(() -> reactHost.instanceManager().getCurrentReactContext() != null);
        ReactContext js = reactHost.instanceManager().getCurrentReactContext();
        AppComponent component = (AppComponent) app.generatedComponent();

        // JS to native: a state change reaches the listener that the start registered.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "STATE_CHANGE", "{\"axeId\":\"reddit\",\"state\":\"PAUSED\"}");
        await(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                component.configurationRuntimeDatabaseProvider.get().axeStatusLineDao().getState("reddit", cont)) == AxeState.PAUSED);

        // Native to JS: once the IPC worker runs, a request goes out and resumes with JS's answer.
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        js.addJSEventListener((name, data) -> jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                ((ReadableMap) data).getString("nativeUUID"), "{\"ok\":true}")));
        CompletableFuture<Object> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.bridgeClientProvider.get()
                        .sendEvent(ChannelHandle.PAUSE, Map.of("id", "reddit"), InvokeResponse.class, cont));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        await(answer::isDone);
        assertEquals(new InvokeResponse(true, null), answer.get());
        jsThread.shutdown();
    }
}
