package redact;

import java.util.List;

/** ListAccessor's name for a lazy string list. */
public interface LazyStringSource extends List {
    List unmodifiableView();
}
