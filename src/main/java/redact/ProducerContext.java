package redact;

/** The state of one request as it passes through the producers. */
public interface ProducerContext {
    FetchRequest getImageRequest();
}
