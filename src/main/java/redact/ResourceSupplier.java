package redact;

/** Supplies a value on each call, such as a new asynchronous resource. */
public interface ResourceSupplier<T> {
    T get();
}
