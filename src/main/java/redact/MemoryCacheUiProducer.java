/*
 * Memory-cache producer variant that passes results through unchanged and reports itself under the
 * names pipe_ui and BitmapMemoryCacheGetProducer.
 */
package redact;

public final class MemoryCacheUiProducer extends MemoryCacheProducerBase {


	public MemoryCacheUiProducer(ProducerInput input, CacheKeyFactory factory, ProducerListener listener) {
		super(input, factory, listener);
	}

	@Override
	public final CacheResult wrapResult(CacheResult result, ProducerContext context, boolean resolved) {
		return result;
	}

	@Override
	public final String getOrigin() {
		return "pipe_ui";
	}

	@Override
	public final String getProducerName() {
		return "BitmapMemoryCacheGetProducer";
	}
}
