package redact;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field that can be frozen: a frozen map is copied before it is written.
 */
public class MutableMapField extends LinkedHashMap {
    public boolean isMutable = true;

    public MutableMapField() {
    }

    public MutableMapField(Map map) {
        super(map);
    }

    public final MutableMapField mutableCopy() {
        return isEmpty() ? new MutableMapField() : new MutableMapField(this);
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
