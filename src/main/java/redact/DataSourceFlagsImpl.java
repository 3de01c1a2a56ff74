package redact;

/**
 * The flags that DataSourceSupplier holds; its callers read none of them.
 */
public final class DataSourceFlagsImpl implements DataSourceFlags {
}
