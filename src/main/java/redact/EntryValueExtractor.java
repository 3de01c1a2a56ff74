/*
 * Maps a map entry with a String key to its character-sequence value and drops the key.
 */
package redact;

import java.util.Map;
import java.util.function.Function;

public final class EntryValueExtractor implements Function<Map.Entry<String, ? extends CharSequence>, CharSequence> {
    @Override // java.util.function.Function
    public CharSequence apply(Map.Entry<String, ? extends CharSequence> entry) {
        return entry.getValue();
    }
}
