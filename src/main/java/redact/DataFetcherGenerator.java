package redact;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;

/** A step of a decode job that fetches data, and what it tells the job. */
public interface DataFetcherGenerator {
    interface FetcherReadyCallback {
        /** Asks for the job to run again on its own thread. */
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
