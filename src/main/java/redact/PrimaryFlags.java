package redact;

/**
 * The flags that PrimaryServiceLocator supplies (ResultSupplier).
 */
public interface PrimaryFlags {
    Object read();
}
