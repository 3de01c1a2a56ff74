package redact;

/** Hears a producer's events. */
public interface ProducerListener {
}
