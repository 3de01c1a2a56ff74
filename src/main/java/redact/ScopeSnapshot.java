package redact;

import java.util.HashMap;

/**
 * The values of an event's state; a clone holds its own copy of them, so that a handler's
 * changes can be undone.
 */
public final class ScopeSnapshot implements Cloneable {
    public final HashMap<String, Object> values = new HashMap<>();

    @Override
    public final Object clone() {
        ScopeSnapshot snapshot = new ScopeSnapshot();
        snapshot.values.putAll(this.values);
        return snapshot;
    }
}
