/*
 * React Native event for a text change. It carries the new and previous text and the changed
 * range, sent under the name topTextInput.
 */
package redact;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class TextInputEvent extends UiEvent<TextInputEvent> {
    public int end;
    public String previousText;
    public int start;
    public String text;

    public TextInputEvent(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final String getEventName() {
        return "topTextInput";
    }

    @Override
    public final WritableMap getEventData() {
        WritableMap writableMapCreateMap = Arguments.createMap();
        WritableMap writableMapCreateMap2 = Arguments.createMap();
        // Range bounds are sent as doubles inside a nested "range" map.
        writableMapCreateMap2.putDouble("start", this.start);
        writableMapCreateMap2.putDouble("end", this.end);
        writableMapCreateMap.putString("text", this.text);
        writableMapCreateMap.putString("previousText", this.previousText);
        writableMapCreateMap.putMap("range", writableMapCreateMap2);
        // The "target" entry is filled from the base event's eventType field.
        writableMapCreateMap.putInt("target", this.eventType);
        return writableMapCreateMap;
    }
}
