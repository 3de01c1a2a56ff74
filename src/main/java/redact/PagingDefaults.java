package redact;

/** Defaults of PagingDataHolder's arguments. */
public final class PagingDefaults {
    /** Supplies no cached page event: a holder made without one has nothing to replay. */
    public static final IdSupplier DEFAULT_EVENT_SUPPLIER = () -> null;

    private PagingDefaults() {
    }
}
