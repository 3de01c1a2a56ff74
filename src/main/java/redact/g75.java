package redact;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages (ElementMessage, ItemNode, DeviceConfig, ClientInfo). A message
 * answers the runtime's requests through n, by method number: 1 and 2 get and set the memoized
 * initialized state, 3 builds the field layout, 4 makes a new instance, 5 a builder, 6 returns the
 * default instance and 7 the parser.
 */
public abstract class g75<M extends g75<M, B>, B extends g75.a<M, B>> implements t95 {
    public static final Map<Class<?>, g75<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object n(int method);

    /** Registers the default instance of a message type. */
    public static <T extends g75<?, ?>> void s(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** Base of a message's builder, made from the type's default instance. */
    public abstract static class a<M extends g75<M, B>, B extends a<M, B>> implements t95 {
        public final g75 defaultInstance;

        public a(g75 defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** The parser of a message type. */
    public static final class c<T extends g75<T, ?>> implements z95<T> {
    }
}
