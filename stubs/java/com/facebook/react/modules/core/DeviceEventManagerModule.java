// Stand-in for React Native (react-android is not served): the JS module through which native code
// emits named events to JS (here to the JS side's listeners, see ReactContext).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }

    private DeviceEventManagerModule() {
    }
}
