/*
 * Glide data-fetch callback bound to one LoadData of a SourceFetchGenerator. It acts only while
 * that LoadData is still the generator's current one, so late answers from a replaced load are
 * dropped. Cacheable data is parked on the generator and the work is rescheduled. Anything else
 * goes straight to the generator's callback.
 */
package redact;

public final class DataFetchCallback implements DataFetcher.DataCallback<Object> {
	public final SourceFetchGenerator owner;
	public final ResourceLoader.LoadData resultMask;
	public DataFetchCallback(SourceFetchGenerator decodeJob, ResourceLoader.LoadData result) {
		this.owner = decodeJob;
		this.resultMask = result;
	}

	@Override
	public final void onLoadFailed(Exception exc) {
		ResourceLoader.LoadData current = this.owner.loadData;
		// Identity check against the generator's current loadData; a null or different value means
		// this fetch was replaced or cleared.
		if (current != null && current == this.resultMask) {
			SourceFetchGenerator generator = this.owner;
			ResourceLoader.LoadData result = this.resultMask;
			DataFetcherGenerator.FetcherReadyCallback callback = generator.callback;
			DataCacheKey originalKey = generator.originalKey;
			DataFetcher<?> dataFetcher = result.fetcher;
			callback.onDataFetcherFailed(originalKey, exc, dataFetcher, dataFetcher.getDataSource());
		}
	}

	@Override
	public final void onDataReady(Object obj) {
		ResourceLoader.LoadData current = this.owner.loadData;
		if (current != null && current == this.resultMask) {
			SourceFetchGenerator decodeJob = this.owner;
			ResourceLoader.LoadData loadData = this.resultMask;
			CacheStrategy cacheStrategy = decodeJob.helper.diskCacheStrategy;
			// Null data, or a source the disk strategy will not cache, skips caching and is
			// delivered directly below.
			if (obj != null && cacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
				this.owner.dataToCache = obj;
				// dataToCache is set before reschedule so the rescheduled work finds it on the
				// generator.
				this.owner.callback.reschedule();
				return;
			}
			this.owner.callback.onDataFetcherReady(loadData.sourceKey, obj, loadData.fetcher, loadData.fetcher.getDataSource(), this.owner.originalKey);
		}
	}
}
