package redact;

/**
 * One step of the image pipeline: produces a request's results for a consumer
 * (DelayedCallbackDispatcher hands them on; DrainableQueue only holds one).
 */
public interface Producer<T> {
    void produceResults(Consumer<T> consumer, ProducerContext producerContext);
}
