package redact;

import com.bumptech.glide.load.Key;

/** Loads a model's data: what one load needs, its source's key and the fetcher that reads it. */
public interface ResourceLoader {
    final class LoadData {
        public final Key sourceKey;
        public final DataFetcher<?> fetcher;

        public LoadData(Key sourceKey, DataFetcher<?> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
