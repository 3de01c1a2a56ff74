/*
 * React Native package that exposes native IPC features to JavaScript. It holds five
 * collaborators, each checked non-null at construction, and on every getNativeModules call builds
 * five modules for the given context: messaging with the emitter and listener registry, logging,
 * RUM metrics, device management and a background timer. It supplies no view managers.
 */
package redact;

import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import dev.redact.ipc.reactnative.module.IPCBackgroundTimerModule;
import dev.redact.ipc.reactnative.module.IPCDeviceManagerModule;
import dev.redact.ipc.reactnative.module.IPCLoggerModule;
import dev.redact.ipc.reactnative.module.IPCReactNativeModule;
import dev.redact.ipc.reactnative.module.IPCRumMetricsModule;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IPCPackage implements NativePackage {
    public final ReactEmitter emitter;

    public final BridgeListenerRegistry receiver;

    public final MessageCallback logger;

    public final RumReporter reporter;

    public final DeviceInfoManager deviceManager;

    public IPCPackage(ReactEmitter emitter,
                      BridgeListenerRegistry receiver,
                      MessageCallback logger,
                      RumReporter reporter,
                      DeviceInfoManager deviceManager) {
        // Each dependency is rejected if null up front, so the modules built later never receive a
        // null collaborator.
        Intrinsics.checkNotNullParameter("emitter", emitter);
        Intrinsics.checkNotNullParameter("receiver", receiver);
        Intrinsics.checkNotNullParameter("logger", logger);
        Intrinsics.checkNotNullParameter("reporter", reporter);
        Intrinsics.checkNotNullParameter("deviceManager", deviceManager);
        this.emitter = emitter;
        this.receiver = receiver;
        this.logger = logger;
        this.reporter = reporter;
        this.deviceManager = deviceManager;
    }

    @Override
    public final List<NativeModule> getNativeModules(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter("reactContext", reactContext);
        // New module instances are created on every call and bound to the supplied context, while
        // the collaborators stored in this package are shared among them, so any state held by the
        // emitter or registry is shared too.
        return CollectionsKt.listOf(
                new ReactContextBaseJavaModule[]{
                    new IPCReactNativeModule(reactContext, this.emitter, this.receiver),
                    new IPCLoggerModule(reactContext, this.logger),
                    new IPCRumMetricsModule(reactContext, this.reporter),
                    new IPCDeviceManagerModule(reactContext, this.deviceManager),
                    new IPCBackgroundTimerModule(reactContext)});
    }

    @Override
    public final List<ViewManager<View, ViewShadowNode<?>>> getViewManagers(ReactApplicationContext reactContext) {
        Intrinsics.checkNotNullParameter("reactContext", reactContext);
        // Returns the shared immutable empty list, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }
}
