package redact;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
