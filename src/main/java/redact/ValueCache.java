package redact;

/**
 * A cache of values; ValueStore keeps one of its entries and WeightedCache its weighted values.
 */
public final class ValueCache {
    /** One cached entry. */
    public static class Entry {
    }
}
