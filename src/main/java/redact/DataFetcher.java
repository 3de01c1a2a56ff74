/*
 * Contract for a source that loads data of type T at a given priority and reports either the data
 * or the failure through DataCallback.
 */
package redact;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    Class<T> getDataClass();

    void cleanup();

    void cancel();

    void loadData(Priority priority, DataCallback<? super T> callback);

    DataSource getDataSource();

    interface DataCallback<T> {
        void onLoadFailed(Exception exception);

        void onDataReady(T data);
    }
}
