package redact;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.jstasks.HeadlessJsTaskConfig;
import com.facebook.react.jstasks.HeadlessJsTaskContext;

import dev.redact.app.RedactApp;

/**
 * Once the React context is up, starts the bundle's IPC worker as a headless JS task; the app hears
 * its start and end through HeadlessTaskListener.
 */
public final class ReactInitListener implements ReactInstanceEventListener {
    public final RedactApp app;

    public ReactInitListener(RedactApp app) {
        this.app = app;
    }

    @Override
    public void onReactContextInitialized(ReactContext context) {
        HeadlessJsTaskContext tasks = HeadlessJsTaskContext.getInstance(context);
        tasks.addTaskEventListener(new HeadlessTaskListener(this.app));
        tasks.startTask(new HeadlessJsTaskConfig("IPCWorker", Arguments.createMap()));
    }
}
