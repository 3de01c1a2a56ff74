package redact;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Decoding is suspending and takes a continuation; register and send work on string-keyed maps.
 */
public interface MessageCodec {
    <T>  Object decode(ChannelHandle channelHandle, Map<String, ?> map, Type type, SuspendContinuation<? super T> continuation);

    void register(Channel channel, ValueMapper<? super String, Unit> callback);

    void send(EventType eventType, Map<String, ?> map);
}
