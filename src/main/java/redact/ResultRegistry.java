package redact;

/**
 * A registry of results; ResultHolder keeps one of its entries.
 */
public final class ResultRegistry {
    /** One entry of the registry. */
    public static class Entry {
    }
}
