/*
 * React Native module that gives JavaScript a timer on the native side. setTimeout posts a
 * TimeoutRunnable carrying the id onto a Handler bound to the calling thread's Looper. When the
 * delay elapses, runTimeout emits that id on the IPCBackgroundTimer::Callback event, which lets
 * JavaScript match it to its pending callback. The handler is created once and reused.
 */
package dev.redact.ipc.reactnative.module;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import redact.Intrinsics;
import redact.TimeoutRunnable;

public final class IPCBackgroundTimerModule extends ReactContextBaseJavaModule {
    /**
     * Created on the first successful setTimeout and reused, so it stays bound to the Looper of
     * that first calling thread.
     */
    private Handler cachedHandler;

    public IPCBackgroundTimerModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
        Intrinsics.checkNotNullParameter("context", reactApplicationContext);
    }

    // Called by the TimeoutRunnable posted from setTimeout.
    public static void runTimeout(IPCBackgroundTimerModule module, int id) {
        setTimeout$lambda$0(module, id);
    }

    private static final void setTimeout$lambda$0(IPCBackgroundTimerModule module, int id) {
        Intrinsics.checkNotNullParameter("this$0", module);
        // Emits nothing once the React instance is gone, so a timer that fires after teardown is
        // silently dropped.
        if (module.getReactApplicationContext().hasActiveReactInstance()) {
            module.getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("IPCBackgroundTimer::Callback", Integer.valueOf(id));
        }
    }

    @Override
    public String getName() {
        return "BackgroundTimerIPCModule";
    }

    @ReactMethod
    public final void setTimeout(int id, double delay) {
        Handler orCreateHandler = getOrCreateHandler();
        if (orCreateHandler != null) {
            // The delay is truncated to whole milliseconds, so 1500.9 becomes 1500. If the calling
            // thread has no Looper, the handler is null and the timeout is never scheduled.
            orCreateHandler.postDelayed(new TimeoutRunnable(id, 1, this), (long) delay);
        }
    }

    private final Handler getOrCreateHandler() {
        Handler handler = this.cachedHandler;
        if (handler != null) {
            return handler;
        }
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            return null;
        }
        Handler handler2 = new Handler(myLooper);
        this.cachedHandler = handler2;
        return handler2;
    }
}
