/*
 * An empty map that cannot change: AbstractMap builds every read on entrySet, which is always
 * empty here, and rejects put.
 */
package redact;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The one empty, unchangeable map. */
public final class EmptyValueMap extends AbstractMap<Object, Object> {
    public static final EmptyValueMap INSTANCE = new EmptyValueMap();

    private EmptyValueMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
