package redact;

/** Takes a request's results; status 8 marks a partial result and bit 1 the last one. */
public interface ImageConsumer {
    void onNewResult(int status, FetchResult result);

    void onCancellation();
}
