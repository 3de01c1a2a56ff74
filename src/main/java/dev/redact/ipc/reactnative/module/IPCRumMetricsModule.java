/*
 * React Native module, registered as RumMetricsIPCModule, that forwards two kinds of string
 * payloads from JavaScript to a RumReporter: global-context additions and actions. Both methods
 * pass the content through unchanged. Each catches any throwable and logs it through AppLog, so a
 * reporter failure stays on the native side instead of reaching the bridge.
 */
package dev.redact.ipc.reactnative.module;

import androidx.annotation.Keep;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import redact.AppLog;
import redact.Intrinsics;
import redact.RumReporter;

public final class IPCRumMetricsModule extends ReactContextBaseJavaModule {
    private final RumReporter reporter;

    public IPCRumMetricsModule(ReactApplicationContext reactApplicationContext, RumReporter rumReporter) {
        super(reactApplicationContext);
        Intrinsics.checkNotNullParameter("reactContext", reactApplicationContext);
        Intrinsics.checkNotNullParameter("reporter", rumReporter);
        this.reporter = rumReporter;
    }

    @ReactMethod
    @Keep
    public final void addGlobalContext(String content) {
        Intrinsics.checkNotNullParameter("content", content);
        try {
            this.reporter.addGlobalContext(content);
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }

    @Override
    public String getName() {
        return "RumMetricsIPCModule";
    }

    @ReactMethod
    @Keep
    public final void onRumAction(String content) {
        Intrinsics.checkNotNullParameter("content", content);
        try {
            this.reporter.onRumAction(content);
        } catch (Throwable th) {
            AppLog.INSTANCE.error(th, "Hard crash at module. This would have burned this bridge");
        }
    }
}
