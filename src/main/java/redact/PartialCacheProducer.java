package redact;

import java.util.HashMap;
import java.util.Map;

/**
 * The producer that answers a request from the bytes of it already on disk, and asks its input
 * for the rest.
 */
public abstract class PartialCacheProducer {
    /** Asks the input for the request, handing on the part already cached where there is one. */
    public abstract void produceFromInput(ImageConsumer consumer, RequestContext context, ImageCacheKey cacheKey, FetchResult partialResult);

    public static void startInputProducer(PartialCacheProducer owner, ImageConsumer consumer, RequestContext context, ImageCacheKey cacheKey, FetchResult partialResult) {
        owner.produceFromInput(consumer, context, cacheKey, partialResult);
    }

    /** What the producer reports at its end: whether it found cached bytes, and how many. */
    public static Map<String, String> getExtraMap(ProducerEventListener listener, RequestContext context, boolean valueFound, int sizeInBytes) {
        Map<String, String> extras = new HashMap<>();
        extras.put("cached_value_found", String.valueOf(valueFound));
        if (valueFound) {
            extras.put("encodedImageSize", String.valueOf(sizeInBytes));
        }
        return extras;
    }
}
