/*
 * Wraps another producer and only changes when its work starts. With a scheduler, the delegate's
 * produceResults is deferred by the request's delayMs. Without one, it is called at once on the
 * current thread. The consumer and context are passed through unchanged.
 */
package redact;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedCallbackDispatcher implements Producer<ReferenceCounter<CacheValue>> {
    public final Producer<ReferenceCounter<CacheValue>> delegate;
    public final ScheduledExecutorService scheduler;

    public DelayedCallbackDispatcher(
            final Producer<ReferenceCounter<CacheValue>> delegate,
            final ScheduledExecutorService scheduler
    ) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public final void produceResults(
            final Consumer<ReferenceCounter<CacheValue>> consumer,
            final ProducerContext producerContext
    ) {
        FetchRequest imageRequest = producerContext.getImageRequest();
        ScheduledExecutorService executor = this.scheduler;

        // A null scheduler turns the delay off entirely, even when delayMs is positive.
        if (executor != null) {
            // The delay is read from the request: delayMs of 500 starts the delegate about half a
            // second later on a scheduler thread, while 0 still moves the work to that thread
            // without waiting.
            executor.schedule(new Runnable() {
                @Override
                public final void run() {
                    delegate.produceResults(consumer, producerContext);
                }
            }, imageRequest.delayMs, TimeUnit.MILLISECONDS);
        } else {
            delegate.produceResults(consumer, producerContext);
        }
    }
}
