/*
 * Handles the result of a partial disk-cache lookup for an image request. A cancelled lookup
 * cancels the consumer, and a failure or miss hands the request to the input producer with no
 * cached data. A hit is delivered to the consumer. If the cached bytes do not cover the requested
 * range, a new request for the remaining bytes goes to the input producer along with the partial
 * result.
 */
package redact;

import java.util.concurrent.CancellationException;

public final class PartialDiskCacheConsumer implements TaskContinuation<FetchResult, Void> {
    public final ImageConsumer consumer;
    public final RequestContext request;
    public final ProducerEventListener listener;
    public final PartialCacheProducer owner;
    public final ImageCacheKey cacheKey;

    public PartialDiskCacheConsumer(PartialCacheProducer pDiskCacheProducer, ProducerEventListener eventListener, RequestContext requestContext, ImageConsumer imageConsumer, SimpleImageCacheKey simpleCacheKey) {
        this.owner = pDiskCacheProducer;
        this.listener = eventListener;
        this.request = requestContext;
        this.consumer = imageConsumer;
        this.cacheKey = simpleCacheKey;
    }

    @Override // redact.TaskContinuation
    public final void then(PendingTask task) {
        boolean cancelled;
        // The cancelled flag and later the result are read under the task's lock.
        synchronized (task.lock) {
            cancelled = task.cancelled;
        }
        ProducerEventListener eventListener = this.listener;
        ImageConsumer imageConsumer = this.consumer;
        RequestContext requestContext = this.request;
        // A task faulted with CancellationException is handled like one whose cancelled flag is
        // set.
        if (!cancelled && (!task.isFaulted() || !(task.getError() instanceof CancellationException))) {
            if (task.isFaulted()) {
                eventListener.onProducerFinishWithFailure(requestContext, "PartialDiskCacheProducer", task.getError(), null);
                // Failure falls back to the input producer with no partial result, so the image is
                // fetched as if nothing were cached.
                PartialCacheProducer.startInputProducer(this.owner, imageConsumer, requestContext, this.cacheKey, null);
            } else {
                Object taskResult;
                synchronized (task.lock) {
                    taskResult = task.result;
                }
                FetchResult result = (FetchResult) taskResult;
                if (result != null) {
                    eventListener.onProducerFinishWithSuccess(requestContext, "PartialDiskCacheProducer", PartialCacheProducer.getExtraMap(eventListener, requestContext, true, result.getSize()));
                    // The cached bytes span indexes 0 to size-1, for a 1000-byte entry 0 to 999;
                    // the argument check requires at least two bytes.
                    int i = result.getSize() - 1;
                    Preconditions3.checkArgument(i > 0);
                    result.bytesRange = new ByteRange(0, i);
                    int n = result.getSize();
                    ImageRequestSpec spec = requestContext.getImageRequest();
                    ByteRange range = spec.bytesRange;
                    // A request whose byte range has a non-negative from and a to within the
                    // cached indexes is served from cache alone. For to = 500 and 1000 cached
                    // bytes, 999 >= 500, so nothing more is fetched. A request with no range
                    // always takes the else branch.
                    if (range != null && range.from >= 0 && i >= range.to) {
                        // Tags the origin as a partial disk hit and reports this producer as the
                        // last one the request needs.
                        requestContext.putOriginExtra("disk", "partial");
                        eventListener.onUltimateProducerReached(requestContext, "PartialDiskCacheProducer", true);
                        imageConsumer.onNewResult(9, result);
                    } else {
                        // The partial bytes go to the consumer first, then the remainder is
                        // requested.
                        imageConsumer.onNewResult(8, result);
                        // The new request copies every option of the original, then replaces the
                        // byte range below.
                        ImageRequestSpecBuilder builder = ImageRequestSpecBuilder.newBuilderWithSource(spec.sourceUri);
                        builder.decodeOptions = spec.decodeOptions;
                        builder.bytesRange = spec.bytesRange;
                        builder.cacheChoice = spec.cacheChoice;
                        builder.localThumbnailPreviewsEnabled = spec.localThumbnailPreviewsEnabled;
                        builder.lowestPermittedRequestLevel = spec.lowestPermittedRequestLevel;
                        builder.postprocessor = spec.postprocessor;
                        builder.progressiveRenderingEnabled = spec.progressiveRenderingEnabled;
                        builder.requestPriority = spec.priority;
                        builder.resizeOptions = spec.resizeOptions;
                        builder.requestListener = spec.requestListener;
                        builder.rotationOptions = spec.rotationOptions;
                        builder.decodePrefetches = spec.decodePrefetches;
                        builder.delayMs = spec.delayMs;
                        int i1 = n - 1;
                        Preconditions3.checkArgument(i1 >= 0);
                        // The new range begins at n-1, the last cached index, and is open-ended;
                        // with 1000 cached bytes it asks for 999 onward.
                        builder.bytesRange = new ByteRange(i1, Integer.MAX_VALUE);
                        ImageRequestSpec newSpec = builder.build();
                        // The new context keeps the original id, listener and settings, and the
                        // partial result is handed on with it.
                        PartialCacheProducer.startInputProducer(this.owner, imageConsumer,
                                new SettableRequestContext(newSpec, requestContext.getId(), requestContext.getUiComponentId(), requestContext.getListener(), requestContext.getCallerContext(), requestContext.getLowestPermittedRequestLevel(), requestContext.isPrefetch(), requestContext.isIntermediateResultExpected(), requestContext.getPriority(), requestContext.getPipelineConfig()), this.cacheKey, result);
                    }
                } else {
                    // A miss reports success with found false and size 0, then falls through to
                    // the input producer with the null result.
                    eventListener.onProducerFinishWithSuccess(requestContext, "PartialDiskCacheProducer", PartialCacheProducer.getExtraMap(eventListener, requestContext, false, 0));
                    PartialCacheProducer.startInputProducer(this.owner, imageConsumer, requestContext, this.cacheKey, result);
                }
            }
        } else {
            eventListener.onProducerFinishWithCancellation(requestContext, "PartialDiskCacheProducer");
            imageConsumer.onCancellation();
        }
    }
}
