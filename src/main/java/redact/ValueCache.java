package redact;

/**
 * A cache of values; ValueStore keeps one of its entries, WeightedCache its weighted values.
 */
public final class ValueCache {
    /** One cached entry. */
    public static class Entry {
    }

    /** A cached value with its weight. */
    public static class WeightedValue {
    }
}
