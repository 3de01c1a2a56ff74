/*
 * Loads one asset from an AssetManager for Glide and hands back either an AssetFileDescriptor or
 * an InputStream. The choice comes from the type field of TypedAssetFetcher, and this object is
 * cast to that class, so every concrete subclass must be one. loadData and cleanup read the same
 * type, so whatever loadData opened is closed the same way. The opened handle is kept in resource
 * between the two calls, and cleanup does nothing if loadData never succeeded. Loading is
 * synchronous, cannot be cancelled and is reported as local data.
 */
package redact;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class AssetFetcher<T> implements DataFetcher<T> {

    /**
     * Set only after a successful open; cleanup reads it to close the handle.
     */
    public Closeable resource;

    public final AssetManager assetManager;
    public final String assetPath;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
        try {
            AssetManager assetManager = this.assetManager;
            String assetPath = this.assetPath;
            Closeable result;
            // Type 0 opens a file descriptor, any other type a stream.
            switch (((TypedAssetFetcher) this).type) {
                case 0:
                    result = assetManager.openFd(assetPath);
                    break;
                default:
                    result = assetManager.open(assetPath);
                    break;
            }
            // Stored before the callback so that a later cleanup finds the handle.
            resource = result;
            callback.onDataReady((T) result);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        Closeable resource = this.resource;
        if (resource == null) {
            return;
        }
        try {
            // The cast must follow the same type rule as loadData: 0 means a file descriptor,
            // anything else a stream.
            switch (((TypedAssetFetcher) this).type) {
                case 0:
                    ((AssetFileDescriptor) resource).close();
                    break;
                default:
                    ((InputStream) resource).close();
                    break;
            }
        } catch (IOException ignored) {
            // we tried to `close` our resource, nothing else to do.
        }
    }

    @Override
    public final void cancel() {
        // Do nothing, this fetcher is not cancellable.
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
