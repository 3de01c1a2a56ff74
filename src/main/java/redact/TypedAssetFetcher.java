package redact;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

/**
 * The asset fetcher of one type: 0 gives the asset's file descriptor, any other type its stream,
 * as AssetFetcher opens and closes them.
 */
public final class TypedAssetFetcher<T> extends AssetFetcher<T> {
    public final int type;

    public TypedAssetFetcher(AssetManager assetManager, String assetPath, int type) {
        super(assetManager, assetPath);
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getDataClass() {
        return (Class<T>) (type == 0 ? AssetFileDescriptor.class : java.io.InputStream.class);
    }
}
