// Stand-in for React Native's RCTEventEmitter (react-android is not served): the JS module that
// takes a view's events; through ReactContext.getJSModule its calls reach the JS listeners.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.WritableMap;

public interface RCTEventEmitter extends JavaScriptModule {
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
