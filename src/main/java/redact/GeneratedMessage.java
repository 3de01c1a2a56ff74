package redact;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages that ProtoMessage extends. A message answers the runtime's
 * requests through dynamicMethod, by method number: 1 and 2 get and set the memoized initialized
 * state, 3 builds the field layout, 4 makes a new instance, 5 a builder and 6 returns the default
 * instance. Each type's default instance is registered here, and each message keeps the fields
 * that its schema does not know.
 */
public abstract class GeneratedMessage {
    public static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.DEFAULT_INSTANCE;

    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The type's default instance, registered when the class is initialised. */
    public static <T extends GeneratedMessage> T getDefaultInstance(Class<T> type) {
        GeneratedMessage instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return type.cast(instance);
    }
}
