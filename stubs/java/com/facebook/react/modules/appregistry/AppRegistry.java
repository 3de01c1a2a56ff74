// Stand-in for React Native (react-android is not served): the JS module that runs headless tasks.
package com.facebook.react.modules.appregistry;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.WritableMap;

public interface AppRegistry extends JavaScriptModule {
    void startHeadlessTask(int taskId, String taskKey, WritableMap data);
}
