package redact;

/**
 * A functional interface that consumes a double value.
 */
public interface DoubleConsumer {
    /**
     * Consumes the given double value.
     *
     * @param value the double value to consume
     */
    void accept(double value);
}
