/*
 * Shares Collections.emptyList, which is immutable, as one list of Object for every caller.
 */
package redact;

import java.util.Collections;
import java.util.List;

/** The one empty list. */
public final class EmptyListHolder {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
