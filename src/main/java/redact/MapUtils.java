/*
 * Helpers over MutableMapField values passed as plain Objects. mergeMaps merges a source map into
 * a target and copies the target first when it is not mutable.
 */
package redact;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    public static final MutableMapField mergeMaps(Object target, Object source) {
        MutableMapField result = (MutableMapField) target;
        AbstractMap other = (MutableMapField) source;
        // An empty source returns the target unchanged with no copy. Otherwise the result may be a
        // new object, so callers must use the return value.
        if (!other.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }

    public static final void putAllInto(Object mapField, Object entryMetadata) {
        MutableMapField fields = (MutableMapField) mapField;
        MapEntryMetadata metadata = (MapEntryMetadata) entryMetadata;
        if (fields.isEmpty()) {
            return;
        }
        Iterator it = fields.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            entry.getValue();
            throw null;
        }
    }
}
