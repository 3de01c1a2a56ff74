package redact;

/**
 * The flags that DataSourceSupplier supplies.
 */
public interface DataSourceFlags {
}
