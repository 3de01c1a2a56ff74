/*
 * React Native module, registered as LoggerIPCModule, that forwards each log string from
 * JavaScript to a MessageCallback. Any throwable from the callback is caught and logged through
 * AppLog, so it does not travel back across the bridge.
 */
package dev.redact.ipc.reactnative.module;

import androidx.annotation.Keep;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import redact.AppLog;
import redact.Intrinsics;
import redact.MessageCallback;

public final class IPCLoggerModule extends ReactContextBaseJavaModule {
    private final MessageCallback logger;

    public IPCLoggerModule(ReactApplicationContext reactApplicationContext, MessageCallback messageCallback) {
        super(reactApplicationContext);
        Intrinsics.checkNotNullParameter("reactContext", reactApplicationContext);
        Intrinsics.checkNotNullParameter("logger", messageCallback);
        this.logger = messageCallback;
    }

    @Override
    public String getName() {
        return "LoggerIPCModule";
    }

    @ReactMethod
    @Keep
    public final void log(String str) {
        Intrinsics.checkNotNullParameter("content", str);
        try {
            this.logger.onMessage(str);
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }
}
