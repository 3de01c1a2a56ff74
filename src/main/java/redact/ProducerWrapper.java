/*
 * Producer that first asks a delegate and can switch to a fallback producer. Each request wraps
 * the caller's consumer in a ConsumerDelegate. That wrapper forwards acceptable results, and when
 * the delegate fails or finishes without a match, it closes the result and runs the fallback with
 * the same consumer and context.
 */
package redact;

public final class ProducerWrapper implements yq2<FetchResult> {
    public final yq2<FetchResult> delegate;
    public final yq2<FetchResult> fallback;

    public final class ConsumerDelegate extends cj0<FetchResult, FetchResult> {
        public final zq2 context;

        public ConsumerDelegate(p50<FetchResult> consumer, zq2 producerContext) {
            super(consumer);
            this.context = producerContext;
        }

        @Override
        public final void h(Throwable th) {
            // On failure, the original consumer is handed to the fallback, which produces the
            // result instead.
            ProducerWrapper.this.fallback.a(this.b, this.context);
        }

        @Override
        public final void i(int i, Object obj) {
            FetchResult fetchResult = (FetchResult) obj;
            zq2 producerContext = this.context;
            FetchRequest request = producerContext.l();
            boolean isLast = StatusFlags.isLast(i);
            boolean matches = DateConverter.matches(fetchResult, request.filter);
            p50 consumer = this.b;
            // A result is forwarded if it matches the request's filter, or if the request allows
            // partial results.
            if (fetchResult != null && (matches || request.allowPartial)) {
                if (!isLast || !matches) {
                    // Clears bit 0 of the status unless the result is both last and matching.
                    // Example: a last but non-matching result with status 1 is forwarded as 0, and
                    // the fallback then supplies the rest.
                    i = i & -2;
                }
                consumer.c(i, fetchResult);
            }
            // A final non-matching result is closed here, even when it was already forwarded as
            // partial, and the fallback takes over the same consumer.
            if (isLast && !matches) {
                FetchResult.close(fetchResult);
                ProducerWrapper.this.fallback.a(consumer, producerContext);
            }
        }
    }

    public ProducerWrapper(NetworkProducer networkProducer, FallbackProducer fallbackProducer) {
        this.delegate = networkProducer;
        this.fallback = fallbackProducer;
    }

    @Override
    public final void a(p50<FetchResult> consumer, zq2 producerContext) {
        this.delegate.a(new ConsumerDelegate(consumer, producerContext), producerContext);
    }
}
