package redact;

import java.util.HashMap;
import java.util.Map;

/** The span factory of each markdown node type. */
public final class SpanFactoryRegistry {
    public final Map<Class<?>, SpanCreator> factories = new HashMap<>();

    public SpanCreator get(Class<?> nodeType) {
        return factories.get(nodeType);
    }
}
