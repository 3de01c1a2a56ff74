package redact;

/**
 * The step of a decode job that fetches a source's data: the load under way, the job to tell, the
 * key it tried and the data waiting to be cached.
 */
public final class SourceFetchGenerator {
    public final Helper helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    public ResourceLoader.LoadData loadData;
    public DataCacheKey originalKey;
    public Object dataToCache;

    public SourceFetchGenerator(Helper helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** The decode job's settings that the step reads. */
    public static final class Helper {
        public final CacheStrategy diskCacheStrategy;

        public Helper(CacheStrategy diskCacheStrategy) {
            this.diskCacheStrategy = diskCacheStrategy;
        }
    }
}
