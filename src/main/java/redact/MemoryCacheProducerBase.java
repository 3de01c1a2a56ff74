package redact;

/**
 * A producer that looks a request's result up in the memory cache before its input is asked;
 * subclasses say how a result is wrapped, where it came from and the producer's name.
 */
public abstract class MemoryCacheProducerBase {
    public final ProducerInput input;
    public final CacheKeyFactory cacheKeyFactory;
    public final ProducerListener listener;

    public MemoryCacheProducerBase(ProducerInput input, CacheKeyFactory cacheKeyFactory, ProducerListener listener) {
        this.input = input;
        this.cacheKeyFactory = cacheKeyFactory;
        this.listener = listener;
    }

    public abstract CacheResult wrapResult(CacheResult result, ProducerContext context, boolean resolved);

    public abstract String getOrigin();

    public abstract String getProducerName();
}
