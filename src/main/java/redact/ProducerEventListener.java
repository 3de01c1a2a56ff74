package redact;

import java.util.Map;

/** Hears how each producer of a request ends. */
public interface ProducerEventListener {
    void onProducerFinishWithSuccess(RequestContext context, String producerName, Map<String, String> extras);

    void onProducerFinishWithFailure(RequestContext context, String producerName, Throwable failure, Map<String, String> extras);

    void onProducerFinishWithCancellation(RequestContext context, String producerName);

    /** The producer answered the request itself, so no later producer runs. */
    void onUltimateProducerReached(RequestContext context, String producerName, boolean successful);
}
