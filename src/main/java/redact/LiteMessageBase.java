package redact;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of ConfigMessage: answers the runtime's requests through dispatch, selected by number, and
 * keeps each message type's default instance.
 */
public abstract class LiteMessageBase {
    public static final Map<Class<?>, LiteMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method);

    public static void registerDefault(Class<?> type, LiteMessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }
}
