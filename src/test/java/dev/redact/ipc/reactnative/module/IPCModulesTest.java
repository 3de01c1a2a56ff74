/*
 * Builds the IPC native modules through IPCPackage on a React host and waits for its React
 * context. The tests then call module methods by name as JS would. Every event JS receives goes
 * into jsEvents and every app log message into logLines. Before each test the connection gate is
 * opened and the log tree added, and after it the tree is removed, with treeArray rebuilt from
 * trees each time. The tests cover channel routing, requests that wait for an onEventHandled
 * answer, fire-and-forget sends, the background timer, device info, logging and RUM global
 * context.
 */
package dev.redact.ipc.reactnative.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.redact.axe.redaction.domain.deserializer.InvokeResponseTypeAdapter;
import dev.redact.core.data.entity.dto.InvokeErrorResponse;
import dev.redact.core.data.entity.dto.InvokeResponse;
import dev.redact.ipc.AxeState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import redact.AnalyticsTracker;
import redact.AppLog;
import redact.ApplicationViewModelBase;
import redact.BridgeClient;
import redact.Channel;
import redact.ChannelHandle;
import redact.ConnectionGate;
import redact.DatadogLogger;
import redact.DeviceIdentity;
import redact.DeviceInfoManager;
import redact.EventType;
import redact.GlobalRumRegistry;
import redact.IPCPackage;
import redact.IpcLogger;
import redact.NativePackage;
import redact.PackageInstance;
import redact.ReactEmitter;
import redact.RumReporter;

/** Plays the JS side against the IPC modules as IPCPackage builds them on the stand-in React host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IPCModulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * With InvokeResponseTypeAdapter registered, an error answer is read into an
     * InvokeErrorResponse, as the request test expects.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new InvokeResponseTypeAdapter()).create();
    /**
     * Opened only once the context exists and its listener is set.
     */
    private final ConnectionGate gate = new ConnectionGate();
    private final ReactEmitter emitter = new ReactEmitter();
    /**
     * The same emitter, Gson and gate are given to IPCPackage, so the modules and the client share
     * them.
     */
    private final BridgeClient client = new BridgeClient(emitter, gson, gate);
    private final DatadogLogger datadog = new DatadogLogger();
    /**
     * Each event JS receives, as a name and payload pair.
     */
    private final List<Object[]> jsEvents = new ArrayList<>();
    private final List<String> logLines = new ArrayList<>();
    private final AppLog.Tree logTree = new AppLog.Tree() {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            logLines.add(message);
        }
    };
    private ReactContext js;

    @Before
    public void startReactContext() throws InterruptedException {
        // Fixed device values; IPCDeviceManager's getMachineId returns machine-1 from here.
        DeviceIdentity identity = new DeviceIdentity() {
            public String getDeviceId() { return "device-1"; }
            public String getDeviceName() { return "Pixel"; }
            public String getMachineId() { return "machine-1"; }
        };
        IPCPackage ipcPackage = new IPCPackage(emitter, client, new IpcLogger(new AnalyticsTracker(), gson, datadog), new RumReporter(gson),
                new DeviceInfoManager(app, identity, continuation -> 42));
        ApplicationViewModelBase host = new ApplicationViewModelBase(app) {
            public String getJSBundleFile() { return "assets://index.android.bundle"; }
            public List<NativePackage> getPackages() { return Arrays.asList(new PackageInstance(), ipcPackage); }
            public void clearCache() { }
        };
        ReactInstanceManager instanceManager = host.instanceManager();
        // Context creation runs in the background; the loop polls up to 500 times, 10 ms apart,
        // about five seconds, idling the main looper each time so work posted there can finish.
        instanceManager.createContextInBackground();
        for (int i = 0; i < 500 && instanceManager.getCurrentReactContext() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        js = instanceManager.getCurrentReactContext();
        js.addJSEventListener((name, data) -> jsEvents.add(new Object[]{name, data}));
        gate.open();
        AppLog.trees.add(logTree);
        // treeArray is set from trees after each change so the two agree.
        AppLog.treeArray = AppLog.trees.toArray(new AppLog.Tree[0]);
    }

    @After
    public void removeLogTree() {
        AppLog.trees.remove(logTree);
        AppLog.treeArray = AppLog.trees.toArray(new AppLog.Tree[0]);
    }

    @Test
    public void jsSendEventReachesTheChannelsListenersAndAnUnknownChannelIsDropped() {
        List<String> registered = new ArrayList<>();
        // A Kotlin function called from Java must return Unit.INSTANCE.
        client.addListener(Channel.REGISTERED, json -> { registered.add(json); return Unit.INSTANCE; });
        js.callNativeMethod("AxeIPCModule", "sendEvent", "REGISTERED", "{\"id\":\"axe-1\"}");
        // The listener gets the payload as the raw JSON string.
        assertEquals(Arrays.asList("{\"id\":\"axe-1\"}"), registered);

        // An unknown channel reaches no listener and is logged, and the call does not throw into
        // the test.
        js.callNativeMethod("AxeIPCModule", "sendEvent", "NO_SUCH_CHANNEL", "{}");
        assertEquals(1, registered.size());
        assertTrue(logLines.contains("Hard crash at module. This would have burned this bridge"));
    }

    @Test
    public void aRequestResumesWithTheJsAnswerAndAnErrorAnswerIsAnInvokeError() throws InterruptedException {
        // The JS side answers each request from its own thread, after the request is out.
        ExecutorService jsThread = Executors.newSingleThreadExecutor();
        // Every request event is answered by its nativeUUID: PAUSE with ok, anything else with an
        // AXE_INVALID_STATE error from ACTIVE to STOPPED.
        js.addJSEventListener((name, data) -> jsThread.execute(() -> js.callNativeMethod("AxeIPCModule", "onEventHandled",
                ((ReadableMap) data).getString("nativeUUID"),
                name.equals("PAUSE") ? "{\"ok\":true}"
                        : "{\"ok\":false,\"error\":{\"type\":\"AXE_INVALID_STATE\",\"from\":\"ACTIVE\",\"to\":\"STOPPED\"}}")));

        // runBlocking holds the test thread until the answer from jsThread resumes the request.
        assertEquals(new InvokeResponse(true, null), request(ChannelHandle.PAUSE));
        assertEquals("PAUSE", jsEvents.get(0)[0]);
        assertEquals("axe-1", ((ReadableMap) jsEvents.get(0)[1]).getString("id"));
        // The error object is read into ConfigInvalidState with its from and to states.
        assertEquals(new InvokeResponse(false, new InvokeErrorResponse.ConfigInvalidState(AxeState.ACTIVE, AxeState.STOPPED)),
                request(ChannelHandle.RESUME));
        jsThread.shutdown();
    }

    private InvokeResponse request(ChannelHandle channel) throws InterruptedException {
        // Each request carries the axe id and is parsed as InvokeResponse.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.sendEvent(channel, Map.of("id", "axe-1"), InvokeResponse.class, continuation));
    }

    @Test
    public void aFireAndForgetSendReachesJs() {
        // send waits for no answer, and the event has already reached JS when the call returns.
        client.send(EventType.PING, Map.of("id", "axe-1", "auth", Map.of("token", "t", "scopes", Arrays.asList("read"))));
        assertEquals(1, jsEvents.size());
        assertEquals("PING", jsEvents.get(0)[0]);
        // The nested map and list come back unchanged through the ReadableMap.
        assertEquals(Map.of("id", "axe-1", "auth", Map.of("token", "t", "scopes", Arrays.asList("read"))),
                ((ReadableMap) jsEvents.get(0)[1]).toHashMap());
    }

    @Test
    public void setTimeoutEmitsTheCallbackWithItsIdAfterTheDelay() {
        // Timer id 7 with a delay of 1500.9 ms.
        js.callNativeMethod("BackgroundTimerIPCModule", "setTimeout", 7, 1500.9);
        // 1499 ms fire nothing and one more ms fires, so the delay counts as 1500 ms with the
        // fraction dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(jsEvents.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, jsEvents.size());
        assertEquals("IPCBackgroundTimer::Callback", jsEvents.get(0)[0]);
        // The callback's payload is the timer id.
        assertEquals(7, jsEvents.get(0)[1]);
    }

    @Test
    public void theDeviceManagerAnswersFromTheAppsData() {
        // The installed package's version name is what getVersion reports.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.4.0";
        assertEquals("machine-1", js.callNativeMethod("IPCDeviceManager", "getMachineId"));
        assertEquals("42", js.callNativeMethod("IPCDeviceManager", "getSharedLayerVersion"));
        assertEquals("1.4.0", js.callNativeMethod("IPCDeviceManager", "getVersion"));
    }

    @Test
    public void aLogFromJsReachesTheAppLogAndTheMonitoringLogger() {
        // A warn entry whose props carry one namespace.
        js.callNativeMethod("LoggerIPCModule", "log", "{\"level\":\"warn\",\"message\":\"slow\",\"props\":{\"namespace\":\"twitter\"}}");
        assertEquals(1, datadog.handler.logs.size());
        // warn maps to Log.WARN, and props become the monitoring logger's attributes.
        assertEquals(android.util.Log.WARN, datadog.handler.logs.get(0).priority);
        assertEquals("slow", datadog.handler.logs.get(0).message);
        assertEquals(Map.of("namespace", "twitter"), datadog.handler.logs.get(0).attributes);
        // The app log line starts with the IPC logger tag and the level.
        assertTrue(logLines.get(0).startsWith("[IPC-LOGGER][Warn]"));
    }

    @Test
    public void aGlobalContextFromJsReachesTheRumAttributes() {
        js.callNativeMethod("RumMetricsIPCModule", "addGlobalContext", "{\"key\":\"axe\",\"data\":\"twitter\"}");
        // remove both reads the value and clears the key, so the shared registry does not carry it
        // into later tests.
        assertEquals("twitter", GlobalRumRegistry.INSTANCE.getGlobalAttributes().remove("axe"));
    }
}
