// Stand-in for React Native (react-android is not served): the module through which JS says that a
// headless task has finished.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.jstasks.HeadlessJsTaskContext;

public class HeadlessJsTaskSupportModule extends ReactContextBaseJavaModule {
    public HeadlessJsTaskSupportModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "HeadlessJsTaskSupport";
    }

    @ReactMethod
    public void notifyTaskFinished(int taskId) {
        HeadlessJsTaskContext.getInstance(getReactApplicationContext()).finishTask(taskId);
    }
}
