// Stand-in for React Native (react-android is not served): starts headless JS tasks in a React
// context. A started task reaches the JS side as the call "AppRegistry.startHeadlessTask"
// (taskId, taskKey, data); the JS side ends it through the HeadlessJsTaskSupport module's
// notifyTaskFinished(taskId).
package com.facebook.react.jstasks;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.appregistry.AppRegistry;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import redact.HeadlessTaskEventListener;

public class HeadlessJsTaskContext {
    private static final Map<ReactContext, HeadlessJsTaskContext> INSTANCES = new WeakHashMap<>();

    private final ReactContext reactContext;
    private final Set<HeadlessTaskEventListener> listeners = new CopyOnWriteArraySet<>();
    private final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();
    private final AtomicInteger lastTaskId = new AtomicInteger();

    private HeadlessJsTaskContext(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public static synchronized HeadlessJsTaskContext getInstance(ReactContext context) {
        HeadlessJsTaskContext instance = INSTANCES.get(context);
        if (instance == null) {
            instance = new HeadlessJsTaskContext(context);
            INSTANCES.put(context, instance);
        }
        return instance;
    }

    public void addTaskEventListener(HeadlessTaskEventListener listener) {
        listeners.add(listener);
    }

    /**
     * React Native throws here when the app is in the foreground and the task is not allowed
     * there; this stub starts every task at once.
     */
    public int startTask(HeadlessJsTaskConfig taskConfig) {
        int taskId = lastTaskId.incrementAndGet();
        activeTasks.add(taskId);
        reactContext.getJSModule(AppRegistry.class).startHeadlessTask(taskId, taskConfig.getTaskKey(), taskConfig.getData());
        for (HeadlessTaskEventListener listener : listeners) {
            listener.onHeadlessJsTaskStart(taskId);
        }
        return taskId;
    }

    public void finishTask(int taskId) {
        // An unknown id is ignored here, where React Native fails an assertion instead.
        if (activeTasks.remove(taskId)) {
            for (HeadlessTaskEventListener listener : listeners) {
                listener.onHeadlessJsTaskFinish(taskId);
            }
        }
    }
}
