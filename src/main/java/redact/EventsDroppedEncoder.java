/*
 * Encodes a DroppedEvents record into an encoder sink as two fields: its count as a long under
 * proto tag 1 and its reason under proto tag 3. The field descriptors are built once in static
 * blocks. A single shared instance is exposed, since the encoder holds no state of its own.
 */
package redact;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class EventsDroppedEncoder implements ValueEncoder {
    public static final EventsDroppedEncoder INSTANCE;
    public static final FieldDescriptor DROPPED_COUNT_DESCRIPTOR;
    public static final FieldDescriptor REASON_DESCRIPTOR;

    static {
        ProtoTagValue countTag = new ProtoTagValue(1);
        HashMap countProperties = new HashMap<>();
        countProperties.put(ProtoTag.class, countTag);
        // The property map is copied and wrapped unmodifiable so the descriptor's tag property
        // cannot change later.
        DROPPED_COUNT_DESCRIPTOR = new FieldDescriptor("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(countProperties)));
        ProtoTagValue reasonTag = new ProtoTagValue(3);
        HashMap reasonProperties = new HashMap<>();
        reasonProperties.put(ProtoTag.class, reasonTag);
        REASON_DESCRIPTOR = new FieldDescriptor("reason", Collections.unmodifiableMap(new HashMap<>(reasonProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DroppedEvents droppedEvents = (DroppedEvents) obj;
        EncoderSink encoderSink = (EncoderSink) obj2;
        // Count is written before reason; the casts above throw ClassCastException if other types
        // are passed in.
        encoderSink.putLong(DROPPED_COUNT_DESCRIPTOR, droppedEvents.count);
        encoderSink.putValue(REASON_DESCRIPTOR, droppedEvents.reason);
    }

    static {
        EventsDroppedEncoder eventsDroppedEncoder = new EventsDroppedEncoder();
        INSTANCE = eventsDroppedEncoder;
    }
}
