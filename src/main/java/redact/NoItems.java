package redact;

/** The one empty list. */
public final class NoItems {
    public static final java.util.List<Object> INSTANCE = java.util.Collections.emptyList();

    private NoItems() {
    }
}
