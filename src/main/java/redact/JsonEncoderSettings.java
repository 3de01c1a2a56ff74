package redact;

import java.util.Map;

/**
 * What a JsonEncoderContext writes with: the mapper of each class to its fields (an object), the
 * mapper of each class to a plain value, the mapper for any other class, and whether null fields
 * are left out.
 */
public final class JsonEncoderSettings {
    public final Map<Class<?>, Mapper> objectEncoders;
    public final Map<Class<?>, Mapper> valueEncoders;
    public final Mapper fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderSettings(Map<Class<?>, Mapper> objectEncoders, Map<Class<?>, Mapper> valueEncoders, Mapper fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
