// Stand-in for React Native's ReactEventEmitter (react-android is not served): the emitter that
// also takes the event's coalescing and dispatch mode (UiEvent.dispatchModern).
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public interface ReactEventEmitter extends RCTEventEmitter {
    void receiveEvent(int surfaceId, int targetTag, String eventName, boolean canCoalesce,
            int customCoalesceKey, WritableMap event, int category);
}
