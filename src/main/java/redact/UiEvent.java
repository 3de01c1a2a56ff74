/*
 * A base for UI events sent to a React Native emitter. init stamps the target view tag, the event
 * type, a category derived from both and a timestamp; the no-argument constructor leaves that call
 * to the subclass or caller. Subclasses name the event and supply a payload through getEventData,
 * and dispatchModern sends it with coalescing details, falling back to dispatch when there is no
 * payload.
 */
package redact;

import android.os.SystemClock;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.react.uimanager.events.ReactEventEmitter;

public abstract class UiEvent<T extends UiEvent> {
    public int viewTag;
    public int category;
    public int eventType;
    public long timestamp;
    public boolean initialized;
    public EventMatcher coalescingMatcher;

    public static int idCounter;
    /**
     * Each instance takes the next value of the static counter when it is constructed.
     */
    public final int eventId = idCounter++;

    public interface EventMatcher {
        boolean matches(int eventType, String eventName);
    }

    public UiEvent() {
    }

    public UiEvent(int viewTag, int eventType) {
        init(viewTag, eventType, SystemClock.uptimeMillis());
    }

    public final void init(int viewTag, int eventType, long timestamp) {
        this.viewTag = viewTag;
        this.eventType = eventType;
        // Example: view tag -1 with type 21 keeps category 1 because 21 % 10 is 1; with type 23
        // the category comes from ViewTags.managerTypeOf(23); any other view tag gives 2.
        int category = viewTag == -1 ? 1 : 2;
        if (category == 1 && eventType % 10 != 1) {
            category = ViewTags.managerTypeOf(eventType);
        }
        this.category = category;
        this.timestamp = timestamp;
        this.initialized = true;
    }

    public abstract String getEventName();

    public boolean canCoalesce() {
        // Text input events never coalesce; all others may unless a subclass overrides this.
        return !(this instanceof TextInputEvent);
    }

    public void onDispose() {
    }

    public short getCoalescingKey() {
        return 0;
    }

    public EventMatcher getCoalescingMatcher() {
        // Built once and cached; it matches events with this event's type and the same event name.
        if (coalescingMatcher == null) {
            coalescingMatcher = new EventMatcher() {
                @Override
                public final boolean matches(int eventType, String eventName) {
                    return eventType == UiEvent.this.eventType && eventName.equals(UiEvent.this.getEventName());
                }
            };
        }
        return coalescingMatcher;
    }

    public WritableMap getEventData() {
        return null;
    }

    @Deprecated
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap eventData = getEventData();
        if (eventData == null) {
            // A subclass that neither supplies data nor overrides both dispatch methods fails
            // here, at dispatch time.
            throw new EventException(
                    "Event: you must return a valid, non-null value from `getEventData`, "
                            + "or override `dispatch` and `dispatchModern`. Event: "
                            + getEventName());
        }
        rctEventEmitter.receiveEvent(eventType, getEventName(), eventData);
    }

    @Deprecated
    public void dispatchModern(ReactEventEmitter reactEventEmitter) {
        // A view tag of -1 skips getEventData, so such events always take the older path, which
        // then calls getEventData itself.
        WritableMap eventData = (viewTag == -1) ? null : getEventData();
        if (eventData == null) {
            dispatch(reactEventEmitter);
        } else {
            reactEventEmitter.receiveEvent(
                    viewTag,
                    eventType,
                    getEventName(),
                    canCoalesce(),
                    getCoalescingKey(),
                    eventData,
                    getDispatchMode());
        }
    }

    public int getDispatchMode() {
        // The mode passed with every modern dispatch unless a subclass overrides it.
        return 2;
    }
}
