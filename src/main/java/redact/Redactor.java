/*
 * Contract for removing sensitive values from maps and key lists. The nested helper fills in
 * defaults for sanitizeWith when a call site omits trailing arguments, and a bit mask selects
 * which ones.
 */
package redact;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Redactor {
    LinkedHashMap sanitize(Map map);

    LinkedHashMap sanitizeWith(Map map, String str, String str2, Set set);

    List<String> redactKeys(List<String> list);

    final class RedactorDefaults {
        // Bits of the mask select which arguments fall back to their defaults.
        public static Map sanitizeWith$default(Redactor redactor, Map map, String str, String str2, Set set, int i) {
            if ((i & 2) != 0) {
                str = null;
            }
            if ((i & 4) != 0) {
                str2 = null;
            }
            if ((i & 8) != 0) {
                set = kotlin.collections.EmptySet.INSTANCE;
            }
            return redactor.sanitizeWith(map, str, str2, set);
        }
    }
}
