/*
 * A UI event whose integer type picks both the React event name and its payload. Type 0 is a
 * drawer close and 1 a show, both with empty data. Type 2 is a focus whose data carries the view
 * tag as `target`. Any other type is a click with empty data.
 */
package redact;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class NavigationEvent extends UiEvent {
    public final int type;

    public NavigationEvent(int surfaceId, int viewTag, int type) {
        super(surfaceId, viewTag);
        this.type = type;
    }

    @Override
    public final WritableMap getEventData() {
        // Only type 2 adds a field; every other type, including unknown ones, sends an empty map.
        switch (this.type) {
            case 0:
                return Arguments.createMap();
            case 1:
                return Arguments.createMap();
            case 2:
                WritableMap map = Arguments.createMap();
                map.putInt("target", this.viewTag);
                return map;
            default:
                return Arguments.createMap();
        }
    }

    @Override
    public final String getEventName() {
        switch (this.type) {
            case 0:
                return "topDrawerClose";
            case 1:
                return "topShow";
            case 2:
                return "topFocus";
            default:
                return "topClick";
        }
    }

    @Override
    public final boolean canCoalesce() {
        // Types 2 and 3, focus and click, are never merged with an earlier queued event, so each
        // one is delivered.
        switch (this.type) {
            case 2:
            case 3:
                return false;
            default:
                return !((Object) this instanceof TextInputEvent);
        }
    }
}
