package redact;

/** The producer that a cache producer asks when the cache has no result. */
public interface ProducerInput {
}
