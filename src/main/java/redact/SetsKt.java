/*
 * plus returns a new LinkedHashSet holding the set's elements in order followed by element; the
 * input is untouched, and a duplicate element keeps its first position.
 */
package redact;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetsKt {

    public static LinkedHashSet plus(Set set, Object element) {
        Intrinsics.checkNotNullParameter("<this>", set);
        LinkedHashSet result =
                new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }
}
