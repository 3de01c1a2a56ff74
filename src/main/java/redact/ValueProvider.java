package redact;

/**
 * Supplies a value of type T on demand, taking no arguments.
 */
public interface ValueProvider<T> {
    T get();

    /** The value under the name ChannelSegments gives it. */
    default T provide() {
        return get();
    }
}
