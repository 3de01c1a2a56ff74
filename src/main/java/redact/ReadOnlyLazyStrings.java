package redact;

import java.util.List;

/** ListAccessor's name for a read-only view of a lazy string list. */
public interface ReadOnlyLazyStrings extends List {
}
