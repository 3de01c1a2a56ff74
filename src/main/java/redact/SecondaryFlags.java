package redact;

/**
 * ServiceLocator2's flags as ResultSupplierAlt reads them.
 */
public interface SecondaryFlags {
    Object read();
}
