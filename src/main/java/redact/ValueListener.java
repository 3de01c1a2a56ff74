package redact;

/** Hears a value, such as a changed Configuration. */
public interface ValueListener<T> {
    void accept(T value);
}
