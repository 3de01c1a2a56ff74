package redact;

/** The size of an iterable that is a collection, else 10, as Kotlin's mapping functions presize. */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return CollectionSizes.sizeOrDefault(iterable);
    }
}
