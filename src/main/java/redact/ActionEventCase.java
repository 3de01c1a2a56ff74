/*
 * Turns a small integer event type, fixed at construction, into a React Native event name, a
 * coalescing rule and a payload. Each method switches on that one type value.
 */
package redact;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class ActionEventCase extends UiEvent {
    /**
     * Types 0, 1 and 2 have fixed names and empty payloads. Type 3 and any other value fall to the
     * default branches.
     */
    public final int eventType2;

    public ActionEventCase(int i, int i2, int i3) {
        super(i, i2);
        this.eventType2 = i3;
    }

    @Override
    public final String getEventName() {
        switch (this.eventType2) {
            case 0:
                return "topDrawerOpen";
            case 1:
                return "topRequestClose";
            case 2:
                return "topRefresh";
            default:
                return "topBlur";
        }
    }

    @Override
    public final boolean canCoalesce() {
        // Type 3 is never coalesced. Every other type coalesces unless this instance is a
        // TextInputEvent.
        switch (this.eventType2) {
            case 3:
                return false;
            default:
                return !((Object) this instanceof TextInputEvent);
        }
    }

    @Override
    public final WritableMap getEventData() {
        switch (this.eventType2) {
            case 0:
                return Arguments.createMap();
            case 1:
                return Arguments.createMap();
            case 2:
                return Arguments.createMap();
            default:
                // The default payload puts the inherited eventType field under target, e.g. type 3
                // with eventType 12 yields {target: 12}.
                WritableMap createMap = Arguments.createMap();
                createMap.putInt("target", this.eventType);
                return createMap;
        }
    }
}
